package unnamed

import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.R

/*
 * The drawer's destinations that have no screen of their own: each opens its web page in a
 * custom tab (support: the support address the help screen also opens).
 */

object FaqScreen : AppScreen() {
    override fun open() {
        CustomTabsLauncher.launch(BigfoodCourierApp.getApp().getString(R.string.faq_url))
    }
}

object StatisticsScreen : AppScreen() {
    override fun open() {
        CustomTabsLauncher.launch(BigfoodCourierApp.getApp().getString(R.string.statistics_url))
    }
}

class SupportScreen : AppScreen() {
    override fun open() {
        CustomTabsLauncher.launch(BigfoodCourierApp.getApp().getString(R.string.support_url))
    }
}

object RatingScreen : AppScreen() {
    override fun open() {
        CustomTabsLauncher.launch(BigfoodCourierApp.getApp().getString(R.string.rating_url))
    }
}

object DocumentsScreen : AppScreen() {
    override fun open() {
        CustomTabsLauncher.launch(BigfoodCourierApp.getApp().getString(R.string.documents_url))
    }
}
