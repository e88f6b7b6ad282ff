package unnamed;

import java.util.Map;

/**
 * Analytics event "picker.success_qr_scan". Both orderId and receiptData are required and are sent
 * as parameters.
 */
public final class PickerSuccessQrScanEvent implements AnalyticsEvent {
    public final String orderId;
    public final String receiptData;

    public PickerSuccessQrScanEvent(String orderId, String receiptData) {
        fy1.b(orderId, "orderId");
        fy1.b(receiptData, "receiptData");
        this.orderId = orderId;
        this.receiptData = receiptData;
    }

    @Override
    public Map<String, Object> getParameters() {
        return fw1.b(
                hv1.a("orderId", orderId),
                hv1.a("receiptData", receiptData));
    }

    @Override
    public String getTitle() {
        return "picker.success_qr_scan";
    }
}
