package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of GET /delivery-zones: the zones under "data" (no caller reads their fields yet).
 */
public final class DeliveryZonesResponse {

    @SerializedName("data")
    public List<JsonObject> data;

    public final List<JsonObject> getData() {
        return this.data;
    }
}
