/*
 * Analytics event whose parameters are built from the held order each time they are asked for, so
 * they carry its number and status at that moment.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event click_restaurant_phone: the courier called the place of an order.
 */
public final class RestaurantPhoneEvent implements AnalyticsEvent {
    public final OrderModelBase order;


    public RestaurantPhoneEvent(OrderModelBase order) {
        // A null order throws here.
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.order = order;
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(TuplesKt.to("orderId", this.order.getOrderNumber()), TuplesKt.to("orderStatus", this.order.getStatus()));
    }

    @Override
    public String getTitle() {
        return "click_restaurant_phone";
    }
}
