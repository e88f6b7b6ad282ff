/*
 * Abstract base that holds the eleven views of the barcode scanner block as public final fields,
 * set once by the constructor from the views its subclass looked up. Callers reach the scanner
 * view, the four corner frame images, the two buttons, the progress bar and the scan texts through
 * these fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.features.picker.ui.barcodereader.BarcodeScannerView;

/**
 * Binding of block_barcode_scanner: the camera block of the scanner sheet.
 */
public abstract class BlockScannerBinding extends ViewDataBinding {
    public final BarcodeScannerView barcodeView;

    public final TextView buttonAddManually;

    public final TextView buttonCancel;

    public final ImageView cameraFrameBottomLeft;

    public final ImageView cameraFrameBottomRight;

    public final ImageView cameraFrameTopLeft;

    public final ImageView cameraFrameTopRight;

    /**
     * Typed as a TextView; BlockBarcodeScannerBindingImpl casts slot 8 to TextView to match.
     */
    public final TextView containerScanError;

    public final ProgressBar progress;

    public final TextView textScanBarcode;

    public final TextView textScanError;

    /**
     * The view arguments follow the order of the subclass's id slots, so
     * BlockBarcodeScannerBindingImpl passes bindings[1] to bindings[11] straight through;
     * _localFieldCount goes to ViewDataBinding.
     */
    public BlockScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BarcodeScannerView barcodeView, TextView buttonAddManually, TextView buttonCancel, ImageView cameraFrameBottomLeft, ImageView cameraFrameBottomRight, ImageView cameraFrameTopLeft, ImageView cameraFrameTopRight, TextView containerScanError, ProgressBar progress, TextView textScanBarcode, TextView textScanError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.buttonAddManually = buttonAddManually;
        this.buttonCancel = buttonCancel;
        this.cameraFrameBottomLeft = cameraFrameBottomLeft;
        this.cameraFrameBottomRight = cameraFrameBottomRight;
        this.cameraFrameTopLeft = cameraFrameTopLeft;
        this.cameraFrameTopRight = cameraFrameTopRight;
        this.containerScanError = containerScanError;
        this.progress = progress;
        this.textScanBarcode = textScanBarcode;
        this.textScanError = textScanError;
    }
}
