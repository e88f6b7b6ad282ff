/*
 * Gson request body that sends the order id under the JSON key eats_id and the item list under
 * items.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CartConfirmationRequest {
    @SerializedName("eats_id")
    public final String orderId;

    @SerializedName("items")
    public final List<?> items;

    public CartConfirmationRequest(String orderId, List<?> items) {
        this.orderId = orderId;
        this.items = items;
    }
}
