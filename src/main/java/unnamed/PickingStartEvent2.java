/*
 * An analytics event with a fixed title whose only parameter is the order id. getParameters builds
 * a new one-entry map on each call.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickingStartEvent2 implements AnalyticsEvent {
    public final String orderId;

    public PickingStartEvent2(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public String getTitle() {
        return "picker.picking_start";
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(
                TuplesKt.to("orderId", this.orderId)
        );
    }

}
