/*
 * Gson fills payload and its token from the JSON response; each getter returns null when its field
 * is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a scoped token request, read by TokenExtractor.
 */
public final class TokenResponse {
    @SerializedName("payload")
    private Payload payload;

    public final Payload getPayload() {
        return this.payload;
    }

    public static final class Payload {
        @SerializedName("token")
        private String token;

        public final String getToken() {
            return this.token;
        }
    }
}
