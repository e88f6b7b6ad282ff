package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.profile.ProfileFragment

/** The courier's profile, opened from the drawer. */
object ProfileScreen : FragmentScreenBase() {
    override fun createFragment(): Fragment = ProfileFragment()
}
