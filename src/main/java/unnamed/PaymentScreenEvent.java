/*
 * Analytics event logged when the payment sheet is shown, recording the customer's phone and
 * whether the approval barcode is on it.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The payment sheet was shown; hasApprovalBarcode tells whether it shows the approval barcode.
 */
public final class PaymentScreenEvent implements AnalyticsEvent {
    public final String customerPhone;
    public final boolean hasApprovalBarcode;

    public PaymentScreenEvent(String customerPhone, boolean hasApprovalBarcode) {
        this.customerPhone = customerPhone;
        this.hasApprovalBarcode = hasApprovalBarcode;
    }

    @Override
    public Map<String, Object> getParameters() {
        // String.valueOf turns a null phone into the text "null" rather than a null map value. The
        // flag is boxed to fit the Object-valued map.
        return MapsKt.mapOf(TuplesKt.to("customerPhone", String.valueOf(this.customerPhone)), TuplesKt.to("hasApprovalBarcode", Boolean.valueOf(this.hasApprovalBarcode)));
    }

    @Override
    public String getTitle() {
        return "picker.payment_screen";
    }
}
