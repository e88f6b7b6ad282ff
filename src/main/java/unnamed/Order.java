/*
 * Holds one order's items in an insertion-ordered map keyed by each item's model id, along with a
 * version, a last-update time and a volatile dirty flag. Each of the four put methods is
 * synchronized and replaces any entry with the same id. Each then calls markSaved, which stamps
 * updatedAt from the TimeManager and clears dirty. markDirty sets the flag again, while removeItem
 * changes the map without touching either field. getActiveItemIds and hasActiveItems classify
 * entries by their concrete type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class Order {
    /**
     * Being volatile lets the unsynchronized isDirty see the latest write made under the lock.
     */
    public volatile boolean dirty;

    public final String orderId;

    public final Map<String, PickerItem> items;
    public int version;
    public long updatedAt;

    public final synchronized void putItem(CartItemPlain item, TimeManager timeManager) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(timeManager, "timeManager");
        this.items.put((item.getModel()).getId(), item);
        this.markSaved(timeManager);
    }

    public final synchronized void putActiveItem(PickedItem item, TimeManager timeManager) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(timeManager, "timeManager");
        this.items.put((item.getModel()).getId(), item);
        this.markSaved(timeManager);
    }

    public final synchronized void putBundleItem(ClarifyTypeItem item, TimeManager timeManager) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(timeManager, "timeManager");
        this.items.put((item.getModel()).getId(), item);
        this.markSaved(timeManager);
    }

    public final synchronized void putSelectedItem(PickedItem item, TimeManager timeManager) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(timeManager, "timeManager");
        // The map gets a fresh PickedItem built from the model, getPicked(), true and the current
        // time, not the passed object.
        this.items.put((item.getModel()).getId(), new PickedItem(item.getModel(), item.getPicked(), true, timeManager.getCurrentTime()));
        this.markSaved(timeManager);
    }

    public final synchronized void markDirty() {
        this.dirty = true;
    }

    /**
     * This method is not synchronized itself; the put methods call it while holding the lock.
     */
    public final void markSaved(TimeManager timeManager) {
        this.updatedAt = timeManager.getCurrentTime();
        this.dirty = false;
    }

    public final synchronized List<PickerItem> getItems() {
        // Returns a list copied under the lock, in map iteration order.
        return CollectionsKt.toList(this.items.values());
    }

    public final synchronized void removeItem(String itemId) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        this.items.remove(itemId);
    }

    public final PickerItem getItem(String itemId) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        return this.items.get(itemId);
    }

    public final synchronized Set<String> getActiveItemIds() {
        Collection<String> activeIds = new ArrayList<>();
        for (Map.Entry<String, PickerItem> entry : this.items.entrySet()) {
            String key = entry.getKey();
            PickerItem value = entry.getValue();
            // only plain cart items and selectable picked items count as active
            if (!(value instanceof CartItemPlain) && (!(value instanceof PickedItem) || !((PickedItem) value).isSelectable())) {
                key = null;
            }

            if (key != null) {
                activeIds.add(key);
            }
        }

        return CollectionsKt.toSet(activeIds);
    }

    public final synchronized boolean hasActiveItems() {
        Collection<PickerItem> values = this.items.values();
        if (values.isEmpty()) {
            return false;
        } else {
            Iterator<PickerItem> iterator = values.iterator();

            PickerItem element;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                element = iterator.next();
            } while(!(element instanceof PickedItem && ((PickedItem)element).isSelectable()));

            return true;
        }
    }

    @Override
    public String toString() {
        String base = super.toString();
        return base + ", orderId = " + this.orderId + ", cartSize = " + this.items.size();
    }

    public Order(String orderId, List<? extends PickerItem> initialItems, long updatedAt, int version, boolean dirty) {
        super();
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(initialItems, "initialItems");
        this.orderId = orderId;
        this.version = version;

        // Initial capacity follows the list's size with a floor of 16; a later item whose model id
        // repeats an earlier one replaces it.
        Map<String, PickerItem> itemsById = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(initialItems, 10)), 16));
        Iterator<? extends PickerItem> iterator = initialItems.iterator();

        while(iterator.hasNext()) {
            PickerItem item = iterator.next();
            itemsById.put(item.getModel().getId(), item);
        }

        // The copy is a LinkedHashMap, so putting an existing id again keeps that id's original
        // position in iteration order.
        this.items = MapsKt.toMutableMap(itemsById);
        this.updatedAt = updatedAt;
        this.dirty = dirty;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final int getVersion() {
        return this.version;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    // Fills in default values for the arguments whose bits are set in mask
    public Order(String orderId, List initialItems, long updatedAt, int version, boolean dirty, int mask, DefaultConstructorMarker marker) {
        // Bit 2 defaults initialItems to an empty list, bit 8 sets version to 1 and bit 16 sets
        // dirty to false, while orderId and updatedAt always come from the arguments; e.g. mask 26
        // applies all three defaults.
        this(orderId, (mask & 2) != 0 ? CollectionsKt.emptyList() : initialItems, updatedAt, (mask & 8) != 0 ? 1 : version, (mask & 16) != 0 ? false : dirty);
    }
}
