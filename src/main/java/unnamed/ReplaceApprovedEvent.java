/*
 * Analytics event with the fixed title picker.replace_approved. Its parameters are the picker
 * item's order id and item id.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceApprovedEvent implements AnalyticsEvent {

	public final PickerItem pickerItem;

	public ReplaceApprovedEvent(final PickerItem pickerItem) {
		Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
		this.pickerItem = pickerItem;
	}

	@Override
	public String getTitle() {
		return "picker.replace_approved";
	}

	@Override
	public Map<String, Object> getParameters() {
		// A new two-entry map is built on every call from the item's current values.
		return MapsKt.mapOf(PairFactory.pair("orderId", this.pickerItem.getItem().getOrderId()), PairFactory.pair("itemId", this.pickerItem.getItem().getId()));
	}
}
