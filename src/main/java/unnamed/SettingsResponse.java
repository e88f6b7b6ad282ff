package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of GET /settings: the shift settings under "data".
 */
public final class SettingsResponse {

    @SerializedName("data")
    public ShiftSettings shiftSettings;

    public final ShiftSettings getShiftSettings() {
        return this.shiftSettings;
    }
}
