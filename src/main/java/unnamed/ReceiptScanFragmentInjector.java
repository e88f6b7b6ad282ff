/*
 * Declares one method that injects dependencies into a ReceiptScanFragment.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptScanFragment;

public interface ReceiptScanFragmentInjector {
    void inject(ReceiptScanFragment fragment);
}
