/*
 * Reports to analytics that picking of an order began; the order kept at construction supplies its
 * id and status to getParameters under the keys orderId and status.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event picker.open_picking: picking of an order started from the order screen.
 */
public final class PickerOrderEvent implements AnalyticsEvent {
    public final PickerOrder pickerOrder;


    public PickerOrderEvent(PickerOrder pickerOrder) {
        Intrinsics.checkParameterIsNotNull(pickerOrder, "pickerOrder");
        this.pickerOrder = pickerOrder;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Both values are read at call time, not at construction.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.pickerOrder.getOrderId()), TuplesKt.to("status", this.pickerOrder.getStatus()));
    }

    @Override
    public String getTitle() {
        return "picker.open_picking";
    }
}
