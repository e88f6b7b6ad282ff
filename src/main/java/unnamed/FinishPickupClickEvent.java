package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event for the finish-pickup button click. It reports the order id and the picker
 * status.
 */
public final class FinishPickupClickEvent implements AnalyticsEvent {
    public final PickerOrder pickerOrder;

    public FinishPickupClickEvent(PickerOrder pickerOrder) {
        Intrinsics.checkParameterIsNotNull(pickerOrder, "pickerOrder");
        this.pickerOrder = pickerOrder;
    }

    @Override
    public Map<String, Object> getParameters() {
        return fw1.b(
                hv1.a("orderId", pickerOrder.getOrderId()),
                hv1.a("pickerStatus", pickerOrder.getStatus()));
    }

    @Override
    public String getTitle() {
        return "click_finish_pickup_button";
    }
}
