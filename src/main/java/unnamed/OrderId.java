/*
 * Wraps an order number, which Gson writes and reads under the JSON key eats_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class OrderId {
    @SerializedName("eats_id")
    public final String orderId;

    public OrderId(String orderId) {
        this.orderId = orderId;
    }
}
