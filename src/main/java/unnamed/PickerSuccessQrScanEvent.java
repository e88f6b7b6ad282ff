/*
 * Analytics event for a successful picker QR scan, reported under the title
 * picker.success_qr_scan. Its parameters are the order id and the scanned receipt data, neither of
 * which may be null.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickerSuccessQrScanEvent implements AnalyticsEvent {
    public final String orderId;
    public final String receiptData;

    /**
     * The Kotlin intrinsics reject a null argument before either field is assigned.
     */
    public PickerSuccessQrScanEvent(String orderId, String receiptData) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(receiptData, "receiptData");
        this.orderId = orderId;
        this.receiptData = receiptData;
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(
                TuplesKt.to("orderId", orderId),
                TuplesKt.to("receiptData", receiptData));
    }

    @Override
    public String getTitle() {
        return "picker.success_qr_scan";
    }
}
