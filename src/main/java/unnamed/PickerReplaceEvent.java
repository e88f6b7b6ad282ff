package unnamed;

import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;

public final class PickerReplaceEvent implements AnalyticsEvent {
    public final PickerItem pickerItem;

    public final ItemClarifyReason reason;

    @Override
    public String getTitle() {
        return "picker.pick_replace";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Values are read from pickerItem and reason on each call, not at construction.
        return fw1.b(
                hv1.a("orderId", pickerItem.getItem().getOrderId()), hv1.a("itemId", pickerItem.getItem().getItemId()), hv1.a("replaceReason", reason
                        .getText()), hv1.a("isDefaultReason", Boolean.valueOf(reason.isDefault())));
    }

    public PickerReplaceEvent(PickerItem pickerItem, ItemClarifyReason reason) {
        fy1.b(pickerItem, "pickerItem");
        fy1.b(reason, "reason");
        this.pickerItem = pickerItem;
        this.reason = reason;
    }
}
