/*
 * Request body that Gson serializes with transition and reason under those same JSON names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CancelOrderRequest {
    @SerializedName("transition")
    public final String transition;

    @SerializedName("reason")
    public final String reason;

    public CancelOrderRequest(String transition, String reason) {
        this.transition = transition;
        this.reason = reason;
    }
}
