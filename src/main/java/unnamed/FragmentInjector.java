package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptScanFragment;

/**
 * Members injection of the receipt scan sheet's scanner fields. Writes the fields directly.
 */
public final class FragmentInjector {
    public static void inject(ReceiptScanFragment fragment, BarcodeListener barcodeListener) {
        fragment.barcodeListener = barcodeListener;
    }

    public static void inject(ReceiptScanFragment fragment, CameraPermissionHandler cameraPermissionHandler) {
        fragment.cameraPermissionHandler = cameraPermissionHandler;
    }
}
