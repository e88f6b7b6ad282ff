/*
 * Requests the receipt scan sheet makes of its presenter, mostly keyed by order id: show title,
 * date, message and receipt data, update or show a receipt view state, and show an error.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptViewState;

/**
 * The receipt scan sheet's presenter (ReceiptScanPresenterImpl).
 */
public interface ReceiptScanPresenter extends PresenterContract<ReceiptScanMvpView> {
    void showTitle(String orderId);

    void showDate(String orderId);

    void showMessage(String orderId);

    void showReceiptData(String orderId, BarcodeData barcode);

    void updateReceiptState(String orderId, ReceiptViewState currentState);

    void showError(Throwable t);

    void showReceiptState(String orderId, ReceiptViewState receiptViewState);
}
