/*
 * Presenter for the thank-you screen. init loads the courier info, passes the name to the view,
 * records the screen as shown for that courier id and reports a metrics event. All subscriptions
 * go into the base disposables. Closing is handed to the router's exit.
 */
package ru.mimezo.courier.ui.features.fullscreen

import unnamed.BasePresenter2
import unnamed.CourierInfoInteractor
import unnamed.MetricaHandler
import unnamed.MultideliveryLogger
import unnamed.StringConsumer
import unnamed.ThanksCourierMvpPresenter
import unnamed.ThanksCourierShownManager
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ThanksCourierPresenter(
    private val courierInfoInteractor: CourierInfoInteractor,
    private val thanksCourierInteractor: ThanksCourierShownManager,
    private val metricaHandler: MetricaHandler,
    private val router: MultideliveryLogger
) : BasePresenter2<StringConsumer>(), ThanksCourierMvpPresenter {

    override fun init() {
        disposables.addDisposable(
            courierInfoInteractor.getCourierInfo()
                .subscribe({
                    // A null name becomes empty. If the view is already detached the update is
                    // skipped, but saveShown still runs.
                    view?.accept(it.name.orEmpty())
                    saveShown(it.id)
                }, Timber::e)
        )

        // This is reported right after subscribing, whether or not the courier info later loads.
        metricaHandler.report("thanx_fullscreen_shown")
    }

    private fun saveShown(courierId: Int) {
        disposables.addDisposable(
            thanksCourierInteractor.markCourierShown(courierId)
                .subscribe({}, Timber::e)
        )
    }

    override fun onClose() {
        router.exit()
    }
}
