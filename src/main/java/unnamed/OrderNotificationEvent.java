/*
 * Carries an order notification's title, given by the caller, and the order. The parameters map
 * reports the order's number and status.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event about an order notification; the title is given by the caller.
 */
public final class OrderNotificationEvent implements AnalyticsEvent {
    public final String title;
    public final OrderModelBase order;


    public OrderNotificationEvent(String title, OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.title = title;
        this.order = order;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A fresh two-entry map is built on each call: orderId holds the order number and
        // orderStatus holds the status.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.order.getOrderNumber()), TuplesKt.to("orderStatus", this.order.getStatus()));
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
