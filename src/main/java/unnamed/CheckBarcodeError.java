/*
 * Analytics event titled picker.check_receipt_barcode_error whose only parameter is orderId; the
 * constructor does not check the id, so a null one goes into the map.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * A scanned receipt barcode was refused.
 */
public final class CheckBarcodeError implements AnalyticsEvent {
    public final String orderId;

    public CheckBarcodeError(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(TuplesKt.to("orderId", this.orderId));
    }

    @Override
    public String getTitle() {
        return "picker.check_receipt_barcode_error";
    }
}
