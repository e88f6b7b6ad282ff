/*
 * Analytics event titled picker.finish_packing whose only parameter is the order id.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackingFinishedEvent implements AnalyticsEvent {
    public final String orderId;

    @Override
    public Map<String, Object> getParameters() {
        // Returns a single-entry map under the key orderId; the constructor has already rejected a
        // null id.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.orderId));
    }

    @Override
    public String getTitle() {
        return "picker.finish_packing";
    }

    public PackingFinishedEvent(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }
}
