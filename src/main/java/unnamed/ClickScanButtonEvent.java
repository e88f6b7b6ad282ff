/*
 * Analytics event titled click_scan_button that carries the picker item's id and order id.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickScanButtonEvent implements AnalyticsEvent {
    public final PickerItemDto pickerItem;

    public ClickScanButtonEvent(PickerItemDto pickerItemDto) {
        Intrinsics.checkParameterIsNotNull(pickerItemDto, "pickerItemDto");

        this.pickerItem = pickerItemDto;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Reads both values from the stored item on every call and puts them under the keys itemId
        // and orderId.
        return MapsKt.mapOf(TuplesKt.to("itemId", pickerItem.getId()), TuplesKt.to("orderId", pickerItem.getOrderId()));
    }

    @Override
    public String getTitle() {
        return "click_scan_button";
    }
}
