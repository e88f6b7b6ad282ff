/*
 * Loads an order's picking record and clarify items and merges them into one list for the view,
 * with the customer's phone row first. It remembers the last order id so it can reload when the
 * result holder emits a ClarifyResult. It also opens the item screen for a tapped item, and dials
 * the customer while reporting a call event.
 */
package ru.mimezo.courier.ui.features.picker.ui.clarify

import ru.mimezo.courier.ui.features.picker.PickerInteractor
import timber.log.Timber
import unnamed.AppRouter
import unnamed.BasePresenter2
import unnamed.CallClientEvent
import unnamed.ClarifyPresenter
import unnamed.ClarifyResult
import unnamed.ClarifyView
import unnamed.PickerClientInfo as ClientInfo
import unnamed.ItemViewScreen
import unnamed.MetricaHandler
import unnamed.PhoneDialer
import unnamed.PickerItem
import unnamed.PickerResultHolder
import unnamed.SchedulerProvider
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ClarifyPresenterImpl(
    private val router: AppRouter,
    private val pickerInteractor: PickerInteractor,
    private val dialingPhoneNumberManager: PhoneDialer,
    private val schedulerProvider: SchedulerProvider,
    private val metricaHandler: MetricaHandler,
    private val pickerResultManager: PickerResultHolder
) : BasePresenter2<ClarifyView>(),
    ClarifyPresenter {

    /**
     * Stays null until showContent runs, so a ClarifyResult that arrives earlier triggers no
     * reload.
     */
    private var orderId: String? = null

    override fun onViewReady() {
        compositeDisposable.addDisposable(pickerResultManager.resultObservable
            .subscribe { result ->
                if (result is ClarifyResult) {
                    orderId?.let { showContent(it) }
                }
            })
    }

    override fun showContent(orderId: String) {
        // Stored before loading so a later ClarifyResult reloads the same order.
        this.orderId = orderId

        // zipWith pairs one record with one item list. A record plus three items gives a
        // four-element list: ClientInfo, then the items. An error from either source is logged,
        // and the view is not updated.
        compositeDisposable.addDisposable(
            pickerInteractor.getPickingRecord(orderId)
                .zipWith(pickerInteractor.getClarifyItems(orderId), { order, clarifyItems -> order to clarifyItems })
                .map { (order, clarifyItems) ->
                    sequence<Any> {
                        yield(ClientInfo(order.customerPhone))
                        yieldAll(clarifyItems)
                    }.toList()
                }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe({ view.showItems(it) }, Timber::e)
        )
    }

    override fun showItem(item: PickerItem) {
        // Navigation uses the order id and id of the wrapped item.
        router.navigateTo(ItemViewScreen(item.item.orderId, item.item.id))
    }

    override fun onCallClientClick(orderId: String, clientInfo: ClientInfo) {
        // The call event is reported only after dialNumber succeeds, and failures are logged.
        compositeDisposable.addDisposable(
            dialingPhoneNumberManager.dialNumber(clientInfo.phone)
                .subscribe({ metricaHandler.report(CallClientEvent(orderId)) }, Timber::e)
        )
    }
}
