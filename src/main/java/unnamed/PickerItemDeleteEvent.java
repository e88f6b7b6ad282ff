/*
 * Analytics event for deleting a picker item with a clarify reason, titled picker.item_delete.
 */
package unnamed;

import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItemDeleteEvent implements AnalyticsEvent {
    public final PickerItem pickerItem;
    public final ItemClarifyReason reason;

    public PickerItemDeleteEvent(PickerItem pickerItem, ItemClarifyReason reason) {
        // Both arguments must be non-null, and they are checked here before any map is built.
        Intrinsics.checkNotNullParameter(pickerItem, "pickerItem");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.pickerItem = pickerItem;
        this.reason = reason;
    }

    @Override
    public String getTitle() {
        return "picker.item_delete";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Values are read from the item and the reason on each call: the order id, the item id,
        // the reason text, and whether it is the default reason, boxed as a Boolean.
        return MapsKt.mapOf(PairFactory.pair("orderId", this.pickerItem.getItem().getOrderId()), PairFactory.pair("itemId", this.pickerItem.getItem().getId()), PairFactory.pair("deleteReason", this.reason.getText()), PairFactory.pair("isDefaultReason", Boolean.valueOf(this.reason.isDefault())));
    }
}
