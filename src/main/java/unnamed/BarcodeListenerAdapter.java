/*
 * Forwards each barcode reported as a new tracked item to the listener given at construction.
 */
package unnamed;

import com.google.android.gms.vision.barcode.Barcode;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeListenerAdapter extends DetectionTracker<Barcode> {
    public final BarcodeListener listener;

    public BarcodeListenerAdapter(BarcodeListener barcodeListener) {
        Intrinsics.checkParameterIsNotNull(barcodeListener, "barcodeListener");
        this.listener = barcodeListener;
    }

    @Override
    public void onNewItem(int id, Barcode barcode) {
        Intrinsics.checkParameterIsNotNull(barcode, "barcode");
        this.listener.onBarcodeDetected(barcode);
    }
}
