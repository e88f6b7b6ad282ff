package unnamed

import androidx.fragment.app.Fragment

/**
 * A screen the picker shows over itself as a bottom sheet (PickerFragment.showScreen).
 */
abstract class DialogScreen : FragmentScreenBase() {
    val fragment: Fragment get() = createFragment()
}
