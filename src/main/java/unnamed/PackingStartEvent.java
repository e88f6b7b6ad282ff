/*
 * Analytics event recorded as picker.start_packing, carrying the order id as its only parameter
 * under the key orderId.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class PackingStartEvent implements AnalyticsEvent {
    public final String orderId;

    public PackingStartEvent(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A fresh one-entry map is built on each call.
        return MapsKt.mapOf(PairFactory.pair("orderId", this.orderId));
    }

    @Override
    public String getTitle() {
        return "picker.start_packing";
    }
}
