/*
 * Member-injection helpers that assign a barcode listener and a camera permission handler straight
 * into a ScannerFragment's fields; each method sets one field and does nothing else.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerFragment;

public final class ScannerFragmentMembers {

    public static void injectBarcodeListener(ScannerFragment instance, BarcodeListener barcodeListener) {
        instance.barcodeListener = barcodeListener;
    }

    public static void injectCameraPermissionHandler(ScannerFragment instance, CameraPermissionHandler cameraPermissionHandler) {
        instance.cameraPermissionHandler = cameraPermissionHandler;
    }

}
