/*
 * Carries one string that Gson writes as the JSON field data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PingRequest {
    @SerializedName("data")
    public final String data;

    public PingRequest(String data) {
        this.data = data;
    }
}
