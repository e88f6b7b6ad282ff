/*
 * An analytics event named picker.clarify_item_delete. Its parameters are the clarified item's
 * order id and item id, plus the text of the chosen reason.
 */
package unnamed;

import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * A clarified item was deleted with the reason chosen.
 */
public final class ItemDeleteEvent implements AnalyticsEvent {
    public final PickerItem pickerItem;
    public final ItemClarifyReason reason;

    public ItemDeleteEvent(PickerItem pickerItem, ItemClarifyReason reason) {
        this.pickerItem = pickerItem;
        this.reason = reason;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Both ids are read through pickerItem.getItem(). The reason is logged as its getText()
        // value, not as the reason object itself.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.pickerItem.getItem().getOrderId()), TuplesKt.to("itemId", this.pickerItem.getItem().getId()), TuplesKt.to("deleteReason", this.reason.getText()));
    }

    @Override
    public String getTitle() {
        return "picker.clarify_item_delete";
    }
}
