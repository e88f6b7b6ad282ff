/*
 * Analytics event for a receipt-photo button click, with a fixed title and a single orderId
 * parameter. The constructor rejects a null orderId, and getParameters builds a new one-entry map
 * on each call.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptPhotoClickEvent implements AnalyticsEvent {
    public final String orderId;

    public ReceiptPhotoClickEvent(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public String getTitle() {
        return "click_send_receipt_photo_button";
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(PairFactory.pair("orderId", this.orderId));
    }
}
