/*
 * Immutable result of changing an order's status, holding the order number, a success flag, the
 * order model and an optional error. Order number and order must be non-null, while throwable may
 * be null. Equality and hashing cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderChangeStatusResponse {
    public final String orderNumber;
    public final boolean success;
    public final OrderModelBase order;
    /**
     * Null when no error was given, including when the defaulted-argument constructor drops it.
     */
    public final Throwable throwable;

    public OrderChangeStatusResponse(String orderNumber, boolean isSuccess, OrderModelBase order, Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.orderNumber = orderNumber;
        this.success = isSuccess;
        this.order = order;
        this.throwable = throwable;
    }

    public final OrderModelBase getOrder() {
        return this.order;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public OrderChangeStatusResponse(String orderNumber, boolean isSuccess, OrderModelBase order, Throwable throwable,
            int mask, DefaultConstructorMarker marker) {
        // Bit 8 marks the fourth argument, throwable, as defaulted; mask 8 passes null, while mask
        // 0 keeps the given throwable.
        this(orderNumber, isSuccess, order, (mask & 8) != 0 ? null : throwable);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be of this type and
        // match on every field.
        if (this != other) {
            if (other instanceof OrderChangeStatusResponse) {
                OrderChangeStatusResponse opc = (OrderChangeStatusResponse) other;
                if (Intrinsics.areEqual(this.orderNumber, opc.orderNumber)) {
                    if ((this.success == opc.success) && Intrinsics.areEqual(this.order, opc.order)
                            && Intrinsics.areEqual(this.throwable, opc.throwable)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderNumber;
        // Mixes fields in order with multiplier 31, where success adds 1 or 0 and null fields add
        // 0; with order number hash h and success true, the sum before the order's hash is (h*31 +
        // 1)*31.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.success ? 1 : 0)) * 31;
        OrderModelBase orderModelBase = this.order;
        hashCode = (hashCode + (orderModelBase != null ? orderModelBase.hashCode() : 0)) * 31;
        Throwable th = this.throwable;
        return hashCode + (th != null ? th.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OrderChangeStatusResponse(orderNumber=");
        stringBuilder.append(this.orderNumber);
        stringBuilder.append(", isSuccess=");
        stringBuilder.append(this.success);
        stringBuilder.append(", order=");
        stringBuilder.append(this.order);
        stringBuilder.append(", throwable=");
        stringBuilder.append(this.throwable);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
