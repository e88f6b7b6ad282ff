/*
 * Request body for an order transition; Gson writes the transition string under the "transition"
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ChangeOrderRequest {
    @SerializedName("transition")
    public final String transition;

    public ChangeOrderRequest(String transition) {
        this.transition = transition;
    }
}
