/*
 * Builds the order_deleted analytics event from an order number and a shift id, both fixed at
 * construction.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event order_deleted: the courier removed an order from the list.
 */
public final class OrderDeletedEvent implements AnalyticsEvent {
    public final String orderNumber;
    public final int shiftId;


    public OrderDeletedEvent(String orderNumber, int shiftId) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
        this.shiftId = shiftId;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The order number goes out under the key orderId, not orderNumber; shiftId is boxed into
        // the map as an Integer.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.orderNumber), TuplesKt.to("shiftId", this.shiftId));
    }

    @Override
    public String getTitle() {
        return "order_deleted";
    }
}
