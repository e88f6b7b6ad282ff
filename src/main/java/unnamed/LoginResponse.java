package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a login: the payload carries the API key the app sends with later requests.
 */
public final class LoginResponse {
    @SerializedName("payload")
    private LoginPayload payload;

    public final LoginPayload getPayload() {
        return this.payload;
    }
}
