/*
 * Rx filter that accepts an order only when its status is one of OrderStatusHelper's statuses, is
 * not "delivered", and OrderUtils.isExcluded returns false for it.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveOrderPredicate<T> implements Predicate<OrderModelBase> {
    /**
     * Shared stateless instance, passed to filter in OrderDeeplinkHandler.
     */
    public static final ActiveOrderPredicate INSTANCE;

    static {
        ActiveOrderPredicate activeOrderPredicate = new ActiveOrderPredicate();
        INSTANCE = activeOrderPredicate;
    }

    @Override
    public final boolean test(OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        return OrderStatusHelper.INSTANCE.getStatuses().contains(order.getStatus()) && !Intrinsics.areEqual(order.getStatus(), "delivered") && !OrderUtils.isExcluded(order);
    }
}
