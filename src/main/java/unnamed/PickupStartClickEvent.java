package unnamed;

import java.util.Map;

/**
 * Click event for the start-pickup button, carrying the order id and picker status.
 */
public final class PickupStartClickEvent implements AnalyticsEvent {

    public final PickerOrder pickerOrder;

    public PickupStartClickEvent(PickerOrder pickerOrder) {
        Intrinsics.b(pickerOrder, "pickerOrder");
        this.pickerOrder = pickerOrder;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Both values are read when the parameters are requested, not when the event is created.
        return Maps.of(
                PairFactory.pair("orderId", this.pickerOrder.getOrderId()),
                PairFactory.pair("pickerStatus", this.pickerOrder.getStatus())
        );
    }

    @Override
    public String getTitle() {
        return "click_start_pickup_button";
    }
}
