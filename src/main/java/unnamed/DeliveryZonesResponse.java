package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of GET /delivery-zones: the start points of the zones under "data".
 */
public final class DeliveryZonesResponse {

    @SerializedName("data")
    public List<Point> data;

    public final List<Point> getData() {
        return this.data;
    }
}
