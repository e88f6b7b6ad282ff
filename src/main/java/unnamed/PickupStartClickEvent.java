/*
 * Analytics event click_start_pickup_button whose parameters, orderId and pickerStatus, are read
 * from the picker order each time getParameters runs.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickupStartClickEvent implements AnalyticsEvent {

    public final PickerOrder pickerOrder;

    public PickupStartClickEvent(PickerOrder pickerOrder) {
        Intrinsics.checkParameterIsNotNull(pickerOrder, "pickerOrder");
        this.pickerOrder = pickerOrder;
    }

    @Override
    public Map<String, Object> getParameters() {
        // mapOf keeps entry order, so orderId iterates before pickerStatus.
        return MapsKt.mapOf(
                PairFactory.pair("orderId", this.pickerOrder.getOrderId()),
                PairFactory.pair("pickerStatus", this.pickerOrder.getStatus())
        );
    }

    @Override
    public String getTitle() {
        return "click_start_pickup_button";
    }
}
