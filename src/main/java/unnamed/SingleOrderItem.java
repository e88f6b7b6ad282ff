/*
 * OrderItem wrapper around one non-null OrderModelBase; equality, hash and string form all come
 * from that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.ui.features.orders.list.models.OrderItem;

public final class SingleOrderItem implements OrderItem {
    public final OrderModelBase order;

    public SingleOrderItem(OrderModelBase orderModelBase) {
        Intrinsics.checkNotNullParameter(orderModelBase, "order");
        this.order = orderModelBase;
    }

    public final OrderModelBase getOrder() {
        return this.order;
    }

    public boolean equals(Object obj) {
        // Read as: same reference is equal; otherwise equal only when obj is a SingleOrderItem
        // whose order is equal by Intrinsics.areEqual.
        if (!(this != obj ? !(obj instanceof SingleOrderItem) || !Intrinsics.areEqual(this.order, ((SingleOrderItem) obj).order) : false)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        OrderModelBase orderModelBase = this.order;
        if (orderModelBase != null) {
            // The order is checked non-null at construction, so the hash is the order's own hash.
            return orderModelBase.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "SingleOrderItem(order=" + this.order + ")";
    }
}
