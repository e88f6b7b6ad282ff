/*
 * Gson fills payload from the "payload" key; it stays null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ConfigResponse {
    @SerializedName("payload")
    private ConfigPayload payload;

    public final ConfigPayload getPayload() {
        return this.payload;
    }
}
