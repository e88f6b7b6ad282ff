package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.picker.ui.payment.PaymentFragment

/**
 * After picking: the payment sheet with the picked items, the total and the approval barcode.
 */
class FinishPickupAction(val orderId: String) : DialogScreen() {
    override fun createFragment(): Fragment = PaymentFragment.newInstance(orderId)
}
