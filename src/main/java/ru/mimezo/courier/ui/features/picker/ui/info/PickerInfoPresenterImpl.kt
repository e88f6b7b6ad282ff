/*
 * Backs the order info screen. It builds its view model from the order and, for dedicated picker
 * orders, from the picking record as well. It dials the customer using that record and reports
 * support requests. Each Rx chain is added to disposables, runs on the computation scheduler,
 * delivers on io and logs errors with Timber.
 */
package ru.mimezo.courier.ui.features.picker.ui.info

import javax.inject.Inject
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import unnamed.BasePresenter2
import unnamed.CourierViewModel
import timber.log.Timber
import io.reactivex.Maybe
import unnamed.OrderManager
import unnamed.OrderModelBase
import unnamed.PhoneDialer
import unnamed.PickerAnalytics
import unnamed.PickerInfoPresenter
import unnamed.PickerInfoView
import unnamed.SchedulerProvider
import io.reactivex.rxkotlin.plusAssign as addDisposable

class PickerInfoPresenterImpl @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        private val dialingManager: PhoneDialer,
        private val orderInteractor: OrderManager,
        private val pickerInteractor: PickerInteractor,
        private val supportManager: PickerAnalytics
) : BasePresenter2<PickerInfoView>(), PickerInfoPresenter {

    override fun onDestroy() {}

    override fun onSupportClicked() {
        // Only reports the request; nothing is shown or returned to the view.
        supportManager.reportTechSupportRequest()
    }

    override fun callClient(orderId: String) {
        disposables.addDisposable(
                pickerInteractor.getPickingRecord(orderId)
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.io())
                        .flatMapCompletable {
                            // The number comes from the given order's picking record. Dialing
                            // needs no result, so the success action below is empty.
                            dialingManager.dialNumber(it.customerPhone)
                        }
                        .subscribe(
                                {},
                                Timber::e
                        )
        )
    }

    override fun showContent(orderId: String) {
        disposables.addDisposable(
                orderInteractor.observeOrder(orderId)
                        .flatMap {
                            // A DedicatedPickerOrderModel is paired with its picking record,
                            // giving (order, record). Any other model is paired with null, so
                            // CourierViewModel receives null as its second argument.
                            when (it) {
                                is OrderModelBase.DedicatedPickerOrderModel -> pickerInteractor.getPickingRecord(orderId).map { order -> it to order }.toMaybe()
                                else -> Maybe.just(it to null)
                            }
                        }
                        .map {
                            CourierViewModel(it.first, it.second)
                        }
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                { view?.setModel(it) },
                                Timber::e
                        )
        )
    }

}
