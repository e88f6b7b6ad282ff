/*
 * Builds the payment screen state for one order and drives its timer. showContent starts two
 * subscriptions held in disposables. One zips the order with its picked items and combines them
 * with cart updates into a StatusViewState. The other turns each timer tick into a
 * DurationFormatter for the view. Closing goes through the view, which later calls sendOrderResult
 * to store the result in the result holder.
 */
package ru.mimezo.courier.ui.features.picker.ui.payment

import io.reactivex.Single

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.ui.features.timer.models.TimerType

import timber.log.Timber

import unnamed.BarcodeGenerator
import unnamed.BasePresenter2
import unnamed.DurationFormatter
import unnamed.MetricaHandler
import unnamed.OrderTimerCountdown
import unnamed.PaymentPresenter
import unnamed.PaymentScreenEvent
import unnamed.PaymentView
import unnamed.PickedItem
import unnamed.PickerOrder
import unnamed.PickerResultHolder
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.StatusViewState
import unnamed.RxExtensionsKt.pairFactory
import io.reactivex.rxkotlin.plusAssign

class PaymentPresenterImpl(
    private val pickerInteractor: PickerInteractor,
    private val timerInteractor: OrderTimerCountdown,
    private val schedulerProvider: SchedulerProvider,
    private val barcodeGenerator: BarcodeGenerator,
    private val pickerResultManager: PickerResultHolder,
    private val metricaHandler: MetricaHandler
) : BasePresenter2<PaymentView>(), PaymentPresenter {

    override fun sendOrderResult(orderId: String) {
        pickerResultManager.setResult(PickerResultHolder.Result(orderId))
    }

    /**
     * The presenter only asks the view to close; the result is stored when the view's dismiss
     * action calls sendOrderResult.
     */
    override fun onReceiptScanned(orderId: String) {
        view?.closeViewForReceiptScan()
    }

    override fun onDetach() {}

    override fun showContent(orderId: String, screenWidth: Int) {
        // zipWith waits for both the order and its picked items; if either fails, the error is
        // only logged and the view gets no model.
        disposables += pickerInteractor.getOrderItems(orderId)
            .zipWith(pickerInteractor.getPickedItems(orderId), pairFactory())
            .flatMap { (order, items) ->
                createPaymentModel(order, items, screenWidth)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The view is null-safe, so a result that arrives after detach is dropped.
                view?.showPaymentModel(it)
            }, Timber::e)

        // Each emission of the payment timer is wrapped in a DurationFormatter and shown, so the
        // view redraws on every tick.
        disposables += timerInteractor.startTimer(orderId, TimerType.TIMER_PAYMENT)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                view?.showTimer(DurationFormatter(it))
            }, Timber::e)
    }

    /**
     * A metrics event is reported for each cart update before the state is built. It records the
     * customer phone and whether approval data is present.
     */
    private fun createPaymentModel(
        order: PickerOrder,
        items: List<PickedItem>,
        screenWidth: Int
    ): Single<StatusViewState> =
        pickerInteractor.getCartUpdates()
            .map { (arUrl) ->
                metricaHandler.report(
                    PaymentScreenEvent(
                        order.customerPhone,
                        order.requireApproval && arUrl != null
                    )
                )

                // With approval required and arUrl present, arType gets the message,
                // scannedClientPhone the barcode value, and clientPhonePattern the generated
                // image. The image exists only for type "barcode". Otherwise all three are null.
                val (arType: String?,
                    scannedClientPhone,
                    clientPhonePattern) = if (order.requireApproval && arUrl != null) {
                    val barcodeImage = if (arUrl.type == "barcode") {
                        barcodeGenerator.generate(
                            arUrl.barcode.format,
                            arUrl.barcode.value,
                            screenWidth
                        )
                    } else null
                    Triple(arUrl.message, arUrl.barcode.value, barcodeImage)
                } else Triple(null, null, null)

                // The title takes the item count and the total. For example, 3 items with
                // realTotal 450 gives "3" and "450" plus a non-breaking space and the currency
                // sign. A null realTotal gives an empty string.
                StatusViewState(
                    ResourceProvider.getFormattedString(
                        R.string.tab_all, items.size.toString(),
                        buildString {
                            order.realTotal?.apply {
                                append("$this\u00a0")
                                append(order.currency.sign)
                            }
                        }
                    ),
                    items,
                    arType, scannedClientPhone, clientPhonePattern
                )
            }
}
