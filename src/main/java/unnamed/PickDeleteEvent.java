/*
 * Analytics event for deleting an item in the picker. It records the order id, the item id, the
 * reason text and whether the reason is the default one.
 */
package unnamed;

import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickDeleteEvent implements AnalyticsEvent {
    public final PickerItem pickerItem;
    public final ItemClarifyReason reason;

    public PickDeleteEvent(PickerItem pickerItem, ItemClarifyReason reason) {
        // Both arguments are checked for null in the constructor, so getParameters can read them
        // without checks.
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        this.pickerItem = pickerItem;
        this.reason = reason;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Builds a new read-only map with four keys on each call, reading the order and item ids
        // through pickerItem.getItem() each time.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.pickerItem.getItem().getOrderId()), TuplesKt.to("itemId", this.pickerItem.getItem().getId()), TuplesKt.to("deleteReason", this.reason.getText()), TuplesKt.to("isDefaultReason", Boolean.valueOf(this.reason.isDefault())));
    }

    @Override
    public String getTitle() {
        return "picker.pick_delete";
    }
}
