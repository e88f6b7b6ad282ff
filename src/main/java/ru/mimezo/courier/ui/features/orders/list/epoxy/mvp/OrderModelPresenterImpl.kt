/*
 * Reacts to changes and button taps on order list items by choosing an action from the order's
 * status and type. Depending on the case, it assigns the order to the current shift, asks the item
 * view to confirm, or routes through flowRouter.b to a hand-over or picked-up screen, sometimes
 * after a packing or picking call. Every Rx subscription goes into the inherited disposables.
 * Results reach the matching item view through views?.runForView, keyed by order number. Packing
 * and picking calls run on the io scheduler and are observed on the ui scheduler; the other
 * streams keep whatever schedulers they already use.
 */
package ru.mimezo.courier.ui.features.orders.list.epoxy.mvp

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import unnamed.CourierShiftManager
import unnamed.FlowRouter
import unnamed.ErrorHandler as ForegroundServiceHandler
import unnamed.HandOverScreen
import unnamed.MetricaHandler
import unnamed.MultideliveryRepository
import unnamed.OrderModelBase as Order
import unnamed.OrderItemContract
import unnamed.OrderItemPresenterContract
import unnamed.OrderManager
import unnamed.OrderModelPresenter
import unnamed.PackInteractor
import unnamed.PickedUpAction
import unnamed.PickingStartErrorEvent
import unnamed.PickingStartEvent
import unnamed.PickingStartRequestEvent
import unnamed.DeliveryStatus
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.isWaitingForCourier
import io.reactivex.rxkotlin.plusAssign
import unnamed.runForView
import timber.log.Timber

class OrderModelPresenterImpl(
    private val orderInteractor: OrderManager,
    private val timeInteractor: MultideliveryRepository,
    private val shiftInteractor: CourierShiftManager,
    private val pickerInteractor: PickerInteractor,
    private val packInteractor: PackInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val flowRouter: FlowRouter,
    private val foregroundServiceHandler: ForegroundServiceHandler,
    private val metricaHandler: MetricaHandler
) : OrderItemPresenterContract<OrderItemContract>(), OrderModelPresenter {

    /**
     * Each call adds a new subscription to timeInteractor.updatingTime, so calling it twice for
     * one order leaves two live subscriptions. Every emission, whatever its value, asks that
     * order's item view to open its details.
     */
    override fun changingTime(order: Order?) {
        if (order != null) {
            val orderId = order.orderNumber
            disposables += timeInteractor.updatingTime
                .subscribe(
                    { _ -> views?.runForView(orderId) { it.onDetailsClicked() } },
                    { Timber.e(it) }
                )
        }
    }

    override fun onNewStatus(order: Order?) {
        if (order != null) {
            // The status passed along is always the literal "new", whatever the order's own status
            // field holds.
            foregroundServiceHandler.onNewOrder(order.orderNumber, "new")
        }
    }

    /**
     * The branches are checked top to bottom and the first match wins, so an order that matches
     * none does nothing. For example, status "new" with no courier wait shows the confirm dialog.
     * A waiting order with status "new" takes the assign branch instead.
     */
    override fun onButtonClick(order: Order?) {
        if (order != null) {
            val orderId = order.orderNumber
            when {
                order.isWaitingForCourier ||
                        order.status == "cancelled" -> {
                    // Each emission of the current shift calls assignOrder with that shift's
                    // value. When the completable finishes, the accept label is shown. Any error
                    // shows the offline-mode title instead.
                    disposables += shiftInteractor.observeCurrentShift()
                        .flatMapCompletable { orderInteractor.assignOrder(orderId, it.value) }
                        .subscribe(
                            { views?.runForView(orderId) { it.showAcceptLabel() } },
                            { throwable ->
                                Timber.e(throwable)
                                views?.runForView(orderId) { it.showError(ResourceProvider.getString(R.string.order_view_top_view_offline_mode_title)) }
                            }
                        )
                }
                order.status == "new" && !order.isWaitingForCourier -> {
                    views?.runForView(orderId) { it.showConfirmDialog() }
                }
                // This branch is reached only when the order is not waiting for a courier, is not
                // cancelled and its status is not "new". A non-picker order in that state falls
                // through and nothing happens.
                order is Order.DedicatedPickerOrderModel -> {
                    when (order.status) {
                        "picked_up" -> {
                            dedicatedPickerPickedUpCase(orderId)
                        }
                        "packing" -> {
                            // A true result from the pack check goes to hand-over with the current
                            // status. A false result or an error both route to the picked-up
                            // action.
                            disposables += packInteractor.isPacked(orderId)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe(
                                    { success ->
                                        if (success) {
                                            flowRouter.b(
                                                HandOverScreen(
                                                    order.orderNumber,
                                                    order.status
                                                )
                                            )
                                        } else {
                                            flowRouter.b(
                                                PickedUpAction(
                                                    order.orderNumber
                                                )
                                            )
                                        }
                                    },
                                    { throwable ->
                                        flowRouter.b(
                                            PickedUpAction(
                                                order.orderNumber
                                            )
                                        )
                                        Timber.e(throwable)
                                    }
                                )
                        }
                        "handing" -> {
                            // With status "handing" the order goes straight to hand-over, with no
                            // packing check first.
                            flowRouter.b(
                                HandOverScreen(
                                    order.orderNumber,
                                    order.status
                                )
                            )
                        }
                        "picking", "paid" -> {
                            flowRouter.b(
                                PickedUpAction(
                                    order.orderNumber
                                )
                            )
                        }
                        else -> {
                            // Any other status starts picking. The request event is sent on
                            // subscribe, before the call runs. On success the app navigates and
                            // then sends the start event; on failure it sends the error event and
                            // shows a failure message on the item.
                            disposables += pickerInteractor.startPicking(orderId)
                                .doOnSubscribe {
                                    metricaHandler.sendEvent(
                                        PickingStartRequestEvent(orderId)
                                    )
                                }
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe(
                                    {
                                        flowRouter.b(
                                            PickedUpAction(orderId)
                                        )
                                        metricaHandler.sendEvent(PickingStartEvent(orderId))
                                    },
                                    { throwable ->
                                        Timber.e(throwable)
                                        metricaHandler.sendEvent(PickingStartErrorEvent(orderId))
                                        views?.runForView(orderId) { it.showError(ResourceProvider.getString(R.string.order_status_failed)) }
                                    }
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * The second PickedUpAction argument is true only when the optional holds
     * DeliveryStatus.PickedUp; an empty optional or any other status uses the one-argument form.
     * Errors are only logged, so no navigation happens. No schedulers are set here.
     */
    private fun dedicatedPickerPickedUpCase(orderId: String) {
        disposables += pickerInteractor.getPickingStatusOptional(orderId)
            .subscribe({
                val isPicked = it.getOrNull() == DeliveryStatus.PickedUp
                if (isPicked) {
                    flowRouter.b(PickedUpAction(orderId, true))
                } else {
                    flowRouter.b(PickedUpAction(orderId))
                }
            },
                {
                    Timber.e(it)
                })
    }

    /**
     * Subscriptions held in disposables are not disposed by this method.
     */
    override fun clear() {
        // Nothing to clear here
    }
}
