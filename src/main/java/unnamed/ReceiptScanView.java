/*
 * View contract for the receipt scan screen, letting its presenter show or update a receipt and
 * show scan results, errors, messages, hints and the title.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptViewState;

public interface ReceiptScanView extends PresenterContract<ReceiptScanPresenter> {
  void showReceipt(String str, ReceiptViewState receiptViewState);

  void showScanResult(String str, ReceiptScanResult result);

  void showError(Throwable th);

  void setTitle(String str);

  void showMessage(String str);

  void showHint(String str);

  void updateReceipt(String str, ReceiptViewState receiptViewState);
}
