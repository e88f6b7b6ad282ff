/*
 * Calls the receipt scan sheet takes: show a state, close, hide the menu item, offer manual entry
 * for an order, and report scan progress, cancellation, finish and each scanned code.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.receiptscan.PickerReceiptScanState;

/**
 * The receipt scan sheet (ReceiptScanFragment).
 */
public interface ReceiptScanMvpView extends BaseMvpView {
    void showState(PickerReceiptScanState state);

    void dismiss();

    void hideMenuItem();

    void showAddManuallyDialog(String orderId);

    void onScanProgressChanged(int progress);

    void onScanCancelled();

    void onScanFinished();

    void onCodeScanned(String lastCode);
}
