package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sent when the courier has left the place of an order's location announce task without the
 * order's status changing (the service then announces the wrong status).
 */
public final class LocationAnnounceAnalytics implements AnalyticsEvent {
    public final String orderNumber;

    public LocationAnnounceAnalytics(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
    }

    @Override
    public String getTitle() {
        return "location_announce";
    }

    @Override
    public HashMap<String, Object> getParameters() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNumber", this.orderNumber);
        return params;
    }
}
