/*
 * Body of the location upload: Gson wraps the given points in a JSON object under the key
 * locations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LocationsRequest {
    @SerializedName("locations")
    public final List<LocationRequestBody> locations;

    public LocationsRequest(List<LocationRequestBody> locations) {
        this.locations = locations;
    }
}
