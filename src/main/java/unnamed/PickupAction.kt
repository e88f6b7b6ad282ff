package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptScanFragment

/**
 * After payment: the scan of the order's receipt.
 */
class PickupAction(val orderId: String) : DialogScreen() {
    override fun createFragment(): Fragment = ReceiptScanFragment.newInstance(orderId)
}
