/*
 * Gson target for a response whose JSON "payload" object holds the ejection zones.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import ru.mimezo.courier.model.location.EjectionZonesPayload;

public final class EjectionZonesResponse {
    @SerializedName("payload")
    private EjectionZonesPayload payload;

    public final EjectionZonesPayload getPayload() {
        // Returns null when the JSON lacks "payload".
        return this.payload;
    }
}
