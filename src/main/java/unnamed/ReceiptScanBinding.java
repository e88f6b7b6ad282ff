/*
 * Abstract binding base of fragment_cheque_unloaded holding the receipt scan sheet's views as
 * final fields. These are the barcode scanner view and its camera container, the back and
 * add-manually buttons, the scan and error texts, four status icons, and the progress bar with its
 * text. The constructor hands the binding component, root and local field count to
 * ViewDataBinding. It then stores each of the thirteen views in the order of its parameters. No
 * variables or binding code are declared here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.features.picker.ui.barcodereader.BarcodeScannerView;

/**
 * Binding of fragment_cheque_unloaded: the receipt scan sheet.
 */
public abstract class ReceiptScanBinding extends ViewDataBinding {
    public final BarcodeScannerView barcodeScanner;

    public final TextView buttonAddManually;

    public final TextView buttonBack;

    public final FrameLayout cameraContainer;

    public final TextView containerScanError;

    public final ImageView ivReceiptStatusOff;

    public final ImageView ivReceiptStatusPending;

    public final ImageView ivStatusAlert;

    public final ImageView ivStopped;

    public final ProgressBar progress;

    public final TextView progressText;

    public final TextView textScanBarcode;

    public final TextView textScanError;

    public ReceiptScanBinding(Object _bindingComponent, View _root, int _localFieldCount, BarcodeScannerView barcodeScanner, TextView buttonAddManually, TextView buttonBack, FrameLayout cameraContainer, TextView containerScanError, ImageView ivReceiptStatusOff, ImageView ivReceiptStatusPending, ImageView ivStatusAlert, ImageView ivStopped, ProgressBar progress, TextView progressText, TextView textScanBarcode, TextView textScanError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeScanner = barcodeScanner;
        this.buttonAddManually = buttonAddManually;
        this.buttonBack = buttonBack;
        this.cameraContainer = cameraContainer;
        this.containerScanError = containerScanError;
        this.ivReceiptStatusOff = ivReceiptStatusOff;
        this.ivReceiptStatusPending = ivReceiptStatusPending;
        this.ivStatusAlert = ivStatusAlert;
        this.ivStopped = ivStopped;
        this.progress = progress;
        this.progressText = progressText;
        this.textScanBarcode = textScanBarcode;
        this.textScanError = textScanError;
    }
}
