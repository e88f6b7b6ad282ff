package unnamed

import androidx.fragment.app.Fragment

/**
 * A tab of the picker pager: its id, the screen it shows, whether it has nothing to show, and its
 * title or icon. The fragment is created once per tab.
 */
data class TabItem(
    val id: Long,
    val screen: FragmentScreenBase,
    val isEmpty: Boolean,
    val title: String? = null,
    val icon: Int? = null
) {
    val fragment: Fragment by lazy { screen.createFragment() }
    val isDisabled: Boolean get() = isEmpty
    val iconRes: Int? get() = icon
}
