/*
 * Analytics event for a reason chosen for a picker item, sent under a fixed title with the order
 * id, item id and reason text.
 */
package unnamed;

import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * A reason was chosen for an item still to pick.
 */
public final class DefaultItemEvent implements AnalyticsEvent {
    public final PickerItem pickerItem;
    public final ItemClarifyReason reason;

    public DefaultItemEvent(PickerItem pickerItem, ItemClarifyReason reason) {
        this.pickerItem = pickerItem;
        this.reason = reason;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The values are read on each call, so a null pickerItem, item or reason throws here
        // rather than in the constructor.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.pickerItem.getItem().getOrderId()), TuplesKt.to("itemId", this.pickerItem.getItem().getId()), TuplesKt.to("reason", this.reason.getText()));
    }

    @Override
    public String getTitle() {
        return "picker.item_reason";
    }
}
