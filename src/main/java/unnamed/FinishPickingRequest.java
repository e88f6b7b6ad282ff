/*
 * Gson request body that carries the order id as the JSON field "eats_id".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FinishPickingRequest {
    @SerializedName("eats_id")
    public final String orderId;

    public FinishPickingRequest(String orderId) {
        this.orderId = orderId;
    }
}
