/*
 * Analytics event with a fixed title whose parameters carry a picker order's id and status.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickerFinishedEvent implements AnalyticsEvent {
    public final PickerOrder pickerOrder;

    public PickerFinishedEvent(PickerOrder pickerOrder) {
        // A null order is rejected here, so getParameters reads it without checks.
        Intrinsics.checkNotNullParameter(pickerOrder, "pickerOrder");

        this.pickerOrder = pickerOrder;
    }

    @Override
    public String getTitle() {
        return "success_click_finish_pickup_button";
    }

    @Override
    public Map<String, Object> getParameters() {
        // The map is rebuilt on each call, so it reflects the order's current values.
        return MapsKt.mapOf(
                PairFactory.pair("orderId", pickerOrder.getOrderId()),
                PairFactory.pair("pickerStatus", pickerOrder.getStatus())
        );
    }
}
