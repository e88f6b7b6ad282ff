/*
 * Reports a failed start of picking to analytics, keeping the order id from construction and
 * returning it under orderId in a fresh map on each getParameters call.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event picker.error_picking_start; its only parameter is orderId.
 */
public final class PickingStartErrorEvent implements AnalyticsEvent {
    public final String orderId;


    public PickingStartErrorEvent(String orderId) {
        // A null id fails here.
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(TuplesKt.to("orderId", this.orderId));
    }

    @Override
    public String getTitle() {
        return "picker.error_picking_start";
    }
}
