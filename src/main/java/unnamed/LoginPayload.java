/*
 * Gson fills apiKey from the login answer's payload; it stays null when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class LoginPayload {
    @SerializedName("apiKey")
    private String apiKey;

    public final String getApiKey() {
        return this.apiKey;
    }
}
