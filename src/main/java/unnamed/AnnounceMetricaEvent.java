package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Reported when a location announcement is shown to the courier; the parameter is the
 * announcement's task.
 */
public final class AnnounceMetricaEvent implements AnalyticsEvent {
    public final String type;

    public AnnounceMetricaEvent(String type) {
        this.type = type;
    }

    @Override
    public String getTitle() {
        return "location_announce";
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(PairFactory.pair("type", type));
    }
}
