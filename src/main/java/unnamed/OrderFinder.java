package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Picks the order whose number equals the given one out of a loaded list.
 */
public final class OrderFinder<T, R> implements ThrowingFunction<List<? extends OrderModelBase>, Maybe<OrderModelBase>> {

    public final String orderNumber;

    public OrderFinder(String orderNumber) {
        super();
        this.orderNumber = orderNumber;
    }

    @Override
    public Maybe<OrderModelBase> apply(List<? extends OrderModelBase> orders) {
        Intrinsics.b(orders, "orders");
        Iterator iterator = orders.iterator();
        Object obj;
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object next = iterator.next();
            String orderNumber = ((OrderModelBase) next).getOrderNumber();
            if (Intrinsics.a((Object) orderNumber, (Object) this.orderNumber)) {
                obj = next;
                break;
            }
        }

        OrderModelBase founded = (OrderModelBase) obj;
        Maybe<OrderModelBase> maybe = founded != null ? Maybe.c(founded) : Maybe.d();
        return maybe;
    }
}
