/*
 * An analytics event named picker.item_added. Its parameters are the item's order id and id, plus
 * whether the item was scanned.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * An item was matched by its barcode (isScanned) or by the code typed in.
 */
public final class ItemAddedEvent implements AnalyticsEvent {
    public final PickerItemDto item;
    public final boolean isScanned;

    public ItemAddedEvent(PickerItemDto item, boolean isScanned) {
        this.item = item;
        this.isScanned = isScanned;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The ids are read from the item each time parameters are built. isScanned is boxed as
        // Boolean to fit the Object-valued map.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.item.getOrderId()), TuplesKt.to("itemId", this.item.getId()), TuplesKt.to("isScanned", Boolean.valueOf(this.isScanned)));
    }

    @Override
    public String getTitle() {
        return "picker.item_added";
    }
}
