/*
 * Analytics event titled picker.pick_replace that reports which item of which order was replaced
 * and the reason chosen for it.
 */
package unnamed;

import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickerReplaceEvent implements AnalyticsEvent {
    public final PickerItem pickerItem;

    public final ItemClarifyReason reason;

    @Override
    public String getTitle() {
        return "picker.pick_replace";
    }

    @Override
    public Map<String, Object> getParameters() {
        // The values are read from pickerItem and reason on every call, so later changes to them
        // show up, and mapOf keeps the pairs in this order.
        return MapsKt.mapOf(
                TuplesKt.to("orderId", pickerItem.getItem().getOrderId()), TuplesKt.to("itemId", pickerItem.getItem().getId()), TuplesKt.to("replaceReason", reason
                        .getText()), TuplesKt.to("isDefaultReason", Boolean.valueOf(reason.isDefault())));
    }

    public PickerReplaceEvent(PickerItem pickerItem, ItemClarifyReason reason) {
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        this.pickerItem = pickerItem;
        this.reason = reason;
    }
}
