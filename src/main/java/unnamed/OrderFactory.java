/*
 * Creates an Order from an order id and a list of racks. Each rack's positions become
 * OrderPosition values with copied id, name and quantity, joined into one list rack by rack in
 * input order. Null arguments fail Kotlin's parameter checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFactory implements BiFactory<Order, String, List<OrderItem>> {
    @Override
    public Order create(String orderId, List<OrderItem> racks) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(racks, "racks");
        return new Order(orderId, mapRacks(racks));
    }

    // Maps the positions of every rack and flattens them into one list
    public final List<OrderPosition> mapRacks(List<OrderItem> orderItems) {
        // collectionSizeOrDefault presizes to the input's size, or 10 when the iterable is not a
        // Collection.
        Collection<List<OrderPosition>> rackPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
        Iterator<OrderItem> iterator = orderItems.iterator();
        while (iterator.hasNext()) {
            Iterable positions = iterator.next().getPositions();
            List<OrderPosition> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
            for (PositionData position : (Iterable<PositionData>) positions) {
                mapped.add(new OrderPosition(position.getId(), position.getName(), position.getQuantity()));
            }
            rackPositions.add(mapped);
        }
        // flatten keeps order, so racks [[a, b], [c]] give [a, b, c]; no racks, or racks without
        // positions, give an empty list.
        return CollectionsKt.flatten(rackPositions);
    }
}
