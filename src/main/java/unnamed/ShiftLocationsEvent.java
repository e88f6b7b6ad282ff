/*
 * Analytics event built from the chosen locations. getParameters maps them to a single
 * "locationIds" entry holding their ids in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sent when the location search closes, with the ids of the selected locations.
 */
public final class ShiftLocationsEvent implements AnalyticsEvent {

    public final List<ShiftLocationModel> locations;

    public ShiftLocationsEvent(List<ShiftLocationModel> locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        this.locations = locations;
    }

    @Override
    public String getTitle() {
        return "selected_shift_locations";
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new list is built on each call. An empty locations list yields an empty id list rather
        // than a missing key.
        List<String> ids = new ArrayList<>();
        for (ShiftLocationModel location : locations) {
            ids.add(location.getId());
        }
        return MapsKt.mapOf(PairFactory.pair("locationIds", ids));
    }
}
