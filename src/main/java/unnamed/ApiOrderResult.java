package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an order transition; the payload holds the result status and the changed order.
 */
public final class ApiOrderResult {
    @SerializedName("payload")
    private ApiOrderModel payload;

    public final ApiOrderModel getPayload() {
        return this.payload;
    }
}
