/*
 * Keeps the picker's carts in memory as a map from order id to Order, and saves and loads them
 * through the binary prefs Persistable interface. The reader a(PrefValueReader) rebuilds each
 * Order from an id, a timestamp, a version, a dirty flag and a list of PickerItemPersistable, then
 * merges the results into currentCarts. The writer a(PrimitiveWriter) emits the same fields in the
 * same order, so the two methods must change together. getOrCreateCart, setCartCount and filter
 * all work on that one shared map, and filter may hand back this very holder, so callers can end
 * up sharing state.
 */
package ru.mimezo.courier.repository.picker.persistable;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CartItemPlain;
import unnamed.ClarifyTypeItem;
import unnamed.Order;
import unnamed.PersistableExtensionsKt;
import unnamed.PickedItem;
import unnamed.PickerItem;
import unnamed.TimeManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CartsHolder implements Persistable {
    /**
     * Mutable map shared by every method here, keyed by the order's id both by the reader and by
     * getOrCreateCart; insertion order is kept only if the supplied map keeps it.
     */
    public final Map<String, Order> currentCarts;

    public CartsHolder(Map<String, Order> currentCarts) {
        Intrinsics.checkParameterIsNotNull(currentCarts, "currentCarts");
        this.currentCarts = currentCarts;
    }

    public CartsHolder() {
        this(null, 1, null);
    }

    /**
     * When bit 0 of i is set, map is ignored and an empty LinkedHashMap is used instead; the
     * no-argument constructor passes 1 to take that path.
     */
    public CartsHolder(Map map, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new LinkedHashMap() : map);
    }

    @Override
    public void a(PrefValueReader dataInput) {
        Intrinsics.checkParameterIsNotNull(dataInput, "dataInput");
        // Each cart's layout must match the writer: id, updatedAt, version, dirty flag, then the
        // item list.
        int size = dataInput.readInt();
        List<Order> orders = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String readString = dataInput.readString();
            long updatedAt = dataInput.readLong();
            int version = dataInput.readInt();
            boolean dirty = dataInput.readBoolean();
            Iterable<PickerItemPersistable> persistableList = PersistableExtensionsKt.readListPersistables(dataInput, PickerItemPersistable.class);
            List<PickerItem> items = new ArrayList<>();
            // An item whose tag was unknown or whose payload came back empty yields a null
            // PickerItem and is dropped here, so a cart can load with fewer items than were
            // written.
            for (PickerItemPersistable persistable : persistableList) {
                PickerItem pickerItem = persistable.getPickerItem();
                if (pickerItem != null) {
                    items.add(pickerItem);
                }
            }
            String orderId = readString;
            Intrinsics.checkExpressionValueIsNotNull(orderId, "orderId");
            orders.add(new Order(orderId, items, updatedAt, version, dirty));
        }
        Map<String, Order> carts = this.currentCarts;
        // Capacity follows the number of carts read but never drops below 16; with zero carts it
        // is 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(orders, 10)), 16);
        LinkedHashMap<String, Order> ordersById = new LinkedHashMap<>(capacity);
        for (Order order : orders) {
            ordersById.put(order.getOrderId(), order);
        }
        // This merges rather than replaces: carts already in the map under other ids stay, and a
        // loaded cart with the same id overwrites the existing one.
        carts.putAll(ordersById);
    }

    @Override
    public void a(PrimitiveWriter dataOutput) {
        Intrinsics.checkParameterIsNotNull(dataOutput, "dataOutput");
        // The values are copied to a list first, so the count written always matches the number of
        // carts that follow it.
        List<Order> orders = CollectionsKt.toList(this.currentCarts.values());
        dataOutput.writeInt(orders.size());
        for (Order order : orders) {
            String orderId = order.getOrderId();
            dataOutput.writeString(orderId);
            long updatedAt = order.getUpdatedAt();
            dataOutput.writeLong(updatedAt);
            int version = order.getVersion();
            dataOutput.writeInt(version);
            boolean dirty = order.isDirty();
            dataOutput.writeBoolean(dirty);
            Iterable<PickerItem> items = order.getItems();
            // Only picked, not available and clarified items are stored
            List<PickerItem> storedItems = new ArrayList<>();
            for (PickerItem item : items) {
                if (item instanceof PickedItem || item instanceof CartItemPlain || item instanceof ClarifyTypeItem) {
                    storedItems.add(item);
                }
            }
            List<PickerItemPersistable> persistables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedItems, 10));
            for (PickerItem item : storedItems) {
                persistables.add(new PickerItemPersistable(item));
            }
            // Each stored item carries its own type tag inside PickerItemPersistable, and the
            // reader relies on that tag to rebuild it.
            PersistableExtensionsKt.writeList(dataOutput, persistables);
        }
    }

    public final Order getOrCreateCart(String orderId, TimeManager timeManager) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(timeManager, "timeManager");
        Order cart = this.currentCarts.get(orderId);
        if (cart != null) {
            return cart;
        }
        // A new cart gets timeManager.now() as its updatedAt and is stored before it is returned,
        // so a second call with the same id returns the same instance.
        Order newCart = new Order(orderId, null, timeManager.now(), 0, false, 26, null);
        this.currentCarts.put(orderId, newCart);
        return newCart;
    }

    public final void setCartCount(String orderId, int count) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        // Stores count as the cart's version; an unknown orderId is ignored and no cart is
        // created.
        Order cart = this.currentCarts.get(orderId);
        if (cart != null) {
            cart.setVersion(count);
        }
    }

    public final CartsHolder filter(Function1<? super Order, Boolean> filter) {
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        Map<String, Order> carts = this.currentCarts;
        Map<String, Order> filtered = new LinkedHashMap<>();
        Iterator<Map.Entry<String, Order>> iterator = carts.entrySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry<String, Order> entry = iterator.next();
            if (filter.invoke(entry.getValue())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // filtered holds a subset of the entries, so equal sizes mean the predicate kept every
        // cart, and then this holder itself is returned rather than a copy. Example: with 3 carts,
        // a predicate keeping all 3 returns this, while one keeping 2 returns a new holder over a
        // mutable copy of those 2.
        if (filtered.size() != this.currentCarts.size()) {
            return new CartsHolder(MapsKt.toMutableMap(filtered));
        }
        return this;
    }

    @Override
    public String toString() {
        return this.currentCarts.toString();
    }

    @Override
    public Persistable g() {
        return this;
    }
}
