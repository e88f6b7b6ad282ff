/*
 * Analytics event for an order that changed status during a courier shift. getParameters reads the
 * order and shift each time it is called, so the map shows their state at that moment rather than
 * when the event was built.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event order_status_changed: an order changed its status during a shift.
 */
public final class OrderStatusChangedEvent implements AnalyticsEvent {
    public final OrderModelBase order;
    public final CourierShift shift;


    /**
     * Both arguments are checked first, so a null fails at construction instead of later inside
     * getParameters.
     */
    public OrderStatusChangedEvent(OrderModelBase order, CourierShift shift) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        Intrinsics.checkParameterIsNotNull(shift, "shift");
        this.order = order;
        this.shift = shift;
    }

    @Override
    public Map<String, Object> getParameters() {
        // is_batch is true only for a full order that has batch info, so a dedicated picker order
        // always reports false here.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.order.getOrderNumber()), TuplesKt.to("orderStatus", this.order.getStatus()),
                TuplesKt.to("shiftId", this.shift.getId()), TuplesKt.to("is_batch", OrderUtils.isBatch(this.order)));
    }

    @Override
    public String getTitle() {
        return "order_status_changed";
    }
}
