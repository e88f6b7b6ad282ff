package unnamed

import androidx.fragment.app.Fragment

/** The settings screen, opened from the drawer. */
object SettingsScreen : FragmentScreenBase() {
    override fun createFragment(): Fragment = SettingsFragment()
}
