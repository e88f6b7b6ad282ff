package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.fullscreen.ThanksCourierFragment

/**
 * The full-screen "thanks, courier" page, opened on the activity's router.
 */
object ThanksCourierScreen : FragmentScreenBase() {
    override fun createFragment(): Fragment = ThanksCourierFragment()
}
