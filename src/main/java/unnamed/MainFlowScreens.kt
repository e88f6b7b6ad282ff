package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.education.EducationFragment
import ru.mimezo.courier.ui.features.infopage.InfoPagesFragment

/** The courier's balance history, opened from the drawer. */
object BalanceScreen : FragmentScreenBase() {
    override fun createFragment(): Fragment = BalanceFragment()
}

/** The info (static) pages list, opened from the drawer. */
object InfoPagesScreen : FragmentScreenBase() {
    override fun createFragment(): Fragment = InfoPagesFragment()
}

/** The training web page, opened from the drawer. */
object EducationScreen : FragmentScreenBase() {
    override fun createFragment(): Fragment = EducationFragment()
}
