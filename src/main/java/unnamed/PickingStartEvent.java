/*
 * Analytics event titled picker.success_picking_start that carries only the required, non-null
 * order id.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickingStartEvent implements AnalyticsEvent {
    public final String orderId;

    public PickingStartEvent(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public String getTitle() {
        return "picker.success_picking_start";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Single-entry map keyed orderId; no other data is attached.
        return MapsKt.mapOf(PairFactory.pair("orderId", this.orderId));
    }
}
