/*
 * Decides whether an order may move from its current status to a new one, using positions in
 * OrderStatusHelper's status list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTransitionValidator {

    public final boolean isTransitionAllowed(OrderModelBase newOrder, OrderModelBase currentOrder) {
        Intrinsics.checkParameterIsNotNull(newOrder, "newOrder");
        Intrinsics.checkParameterIsNotNull(currentOrder, "currentOrder");
        // Once the current status is cancelled, only another cancelled status is allowed.
        if (Intrinsics.areEqual(currentOrder.getStatus(), "cancelled") && !Intrinsics.areEqual(newOrder.getStatus(), "cancelled")) {
            return false;
        }
        // indexOf gives -1 for an unknown status. An unknown current status therefore always
        // passes. A known current status with an unknown new status fails unless the new status is
        // cancelled or rollback is allowed.
        int currentIndex = OrderStatusHelper.INSTANCE.getStatuses().indexOf(currentOrder.getStatus());
        int newIndex = OrderStatusHelper.INSTANCE.getStatuses().indexOf(newOrder.getStatus());
        if (Intrinsics.areEqual(newOrder.getStatus(), "cancelled") || currentIndex <= newIndex || OrderUtils.allowsStatusRollback(newOrder)) {
            return true;
        }
        return false;
    }
}
