package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Starts a shift that was not planned, for duration minutes (null: as the server allows).
 */
public final class UnplannedShiftRequest {
    @SerializedName("id")
    public final String id;

    @SerializedName("location")
    public final LocationPoint location;

    @SerializedName("duration")
    public final Integer duration;

    @SerializedName("ignoreWarnings")
    public final boolean ignoreWarnings;

    public UnplannedShiftRequest(String id, LocationPoint location, Integer duration, boolean ignoreWarnings) {
        this.id = id;
        this.location = location;
        this.duration = duration;
        this.ignoreWarnings = ignoreWarnings;
    }
}
