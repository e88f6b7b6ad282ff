package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptScanFragment

/**
 * A dedicated picker's order is picked: its receipt is scanned next.
 */
class PickingCompletedAction(val orderId: String) : DialogScreen() {
    override fun createFragment(): Fragment = ReceiptScanFragment.newInstance(orderId)
}
