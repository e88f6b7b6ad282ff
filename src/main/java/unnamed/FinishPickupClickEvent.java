/*
 * Analytics event recorded when the finish-pickup button is clicked. It reports the picker order's
 * id and status under the title click_finish_pickup_button.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class FinishPickupClickEvent implements AnalyticsEvent {
    public final PickerOrder pickerOrder;

    public FinishPickupClickEvent(PickerOrder pickerOrder) {
        Intrinsics.checkParameterIsNotNull(pickerOrder, "pickerOrder");
        this.pickerOrder = pickerOrder;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The id and status are read from the order each time this method is called, not captured
        // when the event is constructed.
        return MapsKt.mapOf(
                TuplesKt.to("orderId", pickerOrder.getOrderId()),
                TuplesKt.to("pickerStatus", pickerOrder.getStatus()));
    }

    @Override
    public String getTitle() {
        return "click_finish_pickup_button";
    }
}
