/*
 * Analytics event titled "picker.start_handing" whose only parameter is the order id.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickerStartHandingScreen implements AnalyticsEvent {
    public final String orderId;

    public PickerStartHandingScreen(String orderId) {
        // A null order id throws here, so the parameter map never holds a null value.
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new one-entry map is built on every call.
        return MapsKt.mapOf(PairFactory.pair("orderId", this.orderId));
    }

    @Override
    public String getTitle() {
        return "picker.start_handing";
    }
}
