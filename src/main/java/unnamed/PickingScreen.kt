package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.picker.ui.forpicking.ForPickingFragment

/**
 * The picker tab of the items still to pick.
 */
class PickingScreen(val orderId: String) : FragmentScreenBase() {
    override fun createFragment(): Fragment = ForPickingFragment.newInstance(orderId)
}
