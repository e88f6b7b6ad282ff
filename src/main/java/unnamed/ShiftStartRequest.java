/*
 * Request body that Gson serialises for a shift start; the field names below become the JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ShiftStartRequest {
    /**
     * The id is sent as a string, while ShiftRepository takes shift ids as int.
     */
    @SerializedName("id")
    public final String id;

    @SerializedName("location")
    public final LocationPoint location;

    @SerializedName("courierType")
    public final String courierType;

    @SerializedName("ignoreWarnings")
    public final boolean ignoreWarnings;

    public ShiftStartRequest(String id, LocationPoint location, String courierType, boolean ignoreWarnings) {
        this.id = id;
        this.location = location;
        this.courierType = courierType;
        this.ignoreWarnings = ignoreWarnings;
    }
}
