package ru.mimezo.courier.ui.activities.main

import unnamed.BaseMvpView

/**
 * What MainActivityPresenter asks of the activity.
 */
interface MainActivityView : BaseMvpView {

    fun showThanksUnavailable()

    fun onPermissionsAllowed()
}
