/*
 * Gson object sent as "token" in the subscribe request, holding the push provider name and the
 * token string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PushTokenPayload {
    @SerializedName("provider")
    public final String provider;

    @SerializedName("token")
    public final String token;

    public PushTokenPayload(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
