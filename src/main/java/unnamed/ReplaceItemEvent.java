/*
 * Analytics event for replacing a picker item, built from a non-null picker item and clarify
 * reason under a fixed title.
 */
package unnamed;

import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceItemEvent implements AnalyticsEvent {
  public final PickerItem pickerItem;
  public final ItemClarifyReason reason;

  public ReplaceItemEvent(PickerItem pickerItem, ItemClarifyReason reason) {
    Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
    Intrinsics.checkParameterIsNotNull(reason, "reason");
    this.pickerItem = pickerItem;
    this.reason = reason;
  }

  @Override
  public Map<String, Object> getParameters() {
    // All four parameters are read at call time: order id and item id from the picker item's
    // underlying item, the reason's text, and whether the reason is the default, boxed as a
    // Boolean.
    return MapsKt.mapOf(PairFactory.pair("orderId", this.pickerItem.getItem().getOrderId()), PairFactory.pair("itemId", this.pickerItem.getItem().getId()), PairFactory.pair("clarifyReason", this.reason.getText()), PairFactory.pair("isDefaultReason", Boolean.valueOf(this.reason.isDefault())));
  }

  @Override
  public String getTitle() {
    return "picker.replace_clarifing_item";
  }
}
