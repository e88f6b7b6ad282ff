package unnamed;

import java.util.Map;

public final class ClickScanButtonEvent implements AnalyticsEvent {
    public final PickerItemDto pickerItem;

    public ClickScanButtonEvent(PickerItemDto pickerItemDto) {
        Intrinsics.b(pickerItemDto, "pickerItemDto");

        this.pickerItem = pickerItemDto;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Sends item and order ids as two parameters, taken from the DTO unchanged.
        return Maps.toMap(Pairs.pair("itemId", pickerItem.getItemId()), Pairs.pair("orderId", pickerItem.getOrderId()));
    }

    @Override
    public String getTitle() {
        return "click_scan_button";
    }
}
