/*
 * Immutable coordinate pair that Gson writes under the keys latitude and longitude; the getters
 * only return the fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A bare coordinate pair as the shift requests send it.
 */
public final class LocationPoint {
    /**
     * The SerializedName keys fix the JSON names, so renaming the fields leaves what is sent
     * unchanged.
     */
    @SerializedName("latitude")
    public final double latitude;

    @SerializedName("longitude")
    public final double longitude;

    public LocationPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
