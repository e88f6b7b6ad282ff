/*
 * Carries the result of one order status change to the screens. The constructor rejects a null
 * orderNumber or order, while throwable may be null, as it is when the bridge constructor gets bit
 * 8 in its mask. No equals or hashCode is defined, so two responses compare by identity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of one order status change, as told to the screens: the order, whether the change went
 * through, and the error if it did not.
 */
public final class ChangeOrderStatusResponse {
    public final String orderNumber;
    public final boolean isSuccess;
    public final OrderModelBase order;
    public final Throwable throwable;

    public ChangeOrderStatusResponse(String orderNumber, boolean isSuccess, OrderModelBase order, Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.orderNumber = orderNumber;
        this.isSuccess = isSuccess;
        this.order = order;
        this.throwable = throwable;
    }

    // Default-argument bridge: bit 8 leaves throwable null.
    public ChangeOrderStatusResponse(String orderNumber, boolean isSuccess, OrderModelBase order, Throwable throwable,
                                     int mask, DefaultConstructorMarker marker) {
        // With mask 8, any throwable passed in is dropped; with mask 0 it is kept as given, and
        // the other mask bits have no effect here.
        this(orderNumber, isSuccess, order, (mask & 8) != 0 ? null : throwable);
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final OrderModelBase getOrder() {
        return this.order;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public String toString() {
        return "ChangeOrderStatusResponse(orderNumber=" + this.orderNumber + ", isSuccess=" + this.isSuccess
                + ", order=" + this.order + ", throwable=" + this.throwable + ")";
    }
}
