/*
 * Describes an analytics event for sending a picker item to clarification. It has a fixed title
 * and a parameter map built from the item and the chosen reason, both required at construction.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class ItemClarifyEvent implements AnalyticsEvent {
    public final PickerItem pickerItem;
    public final ItemClarifyReason clarifyReason;

    public ItemClarifyEvent(PickerItem pickerItem, ItemClarifyReason reason) {
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        this.pickerItem = pickerItem;
        this.clarifyReason = reason;
    }

    @Override
    public String getTitle() {
        return "picker.item_clarify";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Four pairs in a fixed order: the item's order id and item id, the reason's text, and its
        // isDefault flag boxed as a Boolean.
        Pair[] pairs = new Pair[4];
        Pair pair = PairFactory.pair("orderId", this.pickerItem.getItem().getOrderId());
        pairs[0] = pair;
        pair = PairFactory.pair("itemId", this.pickerItem.getItem().getId());
        pairs[1] = pair;
        pair = PairFactory.pair("clarifyReason", this.clarifyReason.getText());
        pairs[2] = pair;
        pair = PairFactory.pair("isDefaultReason", Boolean.valueOf(this.clarifyReason.isDefault()));
        pairs[3] = pair;
        return MapsKt.mapOf(pairs);
    }
}
