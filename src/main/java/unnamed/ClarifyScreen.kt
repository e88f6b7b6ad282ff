package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.picker.ui.clarify.ClarifyFragment

/**
 * The picker tab of the items waiting for the client's decision.
 */
class ClarifyScreen(val orderId: String) : FragmentScreenBase() {
    override fun createFragment(): Fragment = ClarifyFragment.newInstance(orderId)
}
