/*
 * An Rx function that searches a list of orders for the one whose number matches the number given
 * at construction. It emits that order, or completes empty when there is none.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFinder<T, R> implements Function<List<? extends OrderModelBase>, Maybe<OrderModelBase>> {

    public final String orderNumber;

    public OrderFinder(String orderNumber) {
        super();
        this.orderNumber = orderNumber;
    }

    @Override
    public Maybe<OrderModelBase> apply(List<? extends OrderModelBase> orders) {
        Intrinsics.checkParameterIsNotNull(orders, "orders");
        Iterator iterator = orders.iterator();
        Object obj;
        // The linear scan stops at the first match, so with duplicate numbers the earliest wins,
        // and areEqual treats two nulls as equal. For numbers A1, B2, B2 and target B2, the second
        // element is returned.
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object next = iterator.next();
            String orderNumber = ((OrderModelBase) next).getOrderNumber();
            if (Intrinsics.areEqual(orderNumber, this.orderNumber)) {
                obj = next;
                break;
            }
        }

        OrderModelBase founded = (OrderModelBase) obj;
        // No match, including an empty list, gives an empty Maybe rather than an error.
        Maybe<OrderModelBase> maybe = founded != null ? Maybe.just(founded) : Maybe.empty();
        return maybe;
    }
}
