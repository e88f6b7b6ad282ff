/*
 * Analytics event titled picker.call_client whose only parameter is the order id under the key
 * orderId; getParameters builds the one-entry map on each call.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The picker called the client from the clarify tab.
 */
public final class CallClientEvent implements AnalyticsEvent {
    public final String orderId;

    public CallClientEvent(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(TuplesKt.to("orderId", this.orderId));
    }

    @Override
    public String getTitle() {
        return "picker.call_client";
    }
}
