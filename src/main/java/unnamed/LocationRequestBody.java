/*
 * Gson body that pairs a location built from raw fix values with a date string.
 */
package unnamed;

import ru.mimezo.courier.model.order.Location;
import com.google.gson.annotations.SerializedName;

public class LocationRequestBody {
    @SerializedName("location")
    public Location location;

    @SerializedName("date")
    public String date;

    public LocationRequestBody(double latitude, double longitude, float accuracy, boolean fromMobileNetwork, String provider) {
        this.location = new Location(latitude, longitude, accuracy, fromMobileNetwork, provider);
        // The date is computed once, when the body is built, and is not refreshed on later
        // serialization.
        this.date = DateFormatter2.format();
    }

    public Location getLocation() {
        return this.location;
    }
}
