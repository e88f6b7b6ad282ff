/*
 * Presenter for the courier orders list. It reloads non-delivered orders whenever the shift or
 * order streams emit, shapes them through the list manager, and sends them to the view together
 * with the started shift, or falls back to an empty-state message. Order clicks and transitions
 * first refresh orders, then read the order and its picking status, map them to a next screen and
 * navigate through the router. Every subscription is added to the base presenter's
 * compositeDisposable, and the streams only exist once init has been called.
 */
package ru.mimezo.courier.ui.features.orders.list

import retrofit2.HttpException
import ru.mimezo.courier.ui.features.orders.details.deliver.DeliverFragment
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import unnamed.AnalyticsTracker
import unnamed.AppException
import unnamed.BasePresenter2
import unnamed.ListOrderManager
import timber.log.Timber
import io.reactivex.Maybe
import unnamed.OrderModelBase as Order
import unnamed.OrderManager
import unnamed.OrderStatusMapper
import unnamed.OrdersPresenter
import unnamed.OrdersRepository
import unnamed.OrdersView
import unnamed.SingleOrderItem
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.isEligibleShift
import unnamed.isServerError
import unnamed.RxExtensionsKt.pairFactory
import unnamed.NoAction
import unnamed.OrderItemUiModel as BatchInfo
import unnamed.DeliveryStatus
import unnamed.MultiOrderItem
import unnamed.CourierShiftManager

internal class OrdersPresenterImpl(
    private val orderInteractor: OrderManager,
    private val shiftInteractor: CourierShiftManager,
    private val stringOrdersProvider: OrdersRepository,
    private val router: AppException,
    private val listOrderManager: ListOrderManager,
    private val httpErrorHandler: AnalyticsTracker,
    private val pickerInteractor: PickerInteractor,
    private val orderScreenHandler: OrderStatusMapper,
    private val networkErrorResolver: NetworkErrorResolver,
    orderStatusScreenHandler: OrderStatusMapper
) : BasePresenter2<OrdersView>(), OrdersPresenter {


    /**
     * Sets up four long-lived subscriptions. Both shift emissions and order-stream emissions call
     * loadOrders, so one change can cause more than one reload.
     */
    override fun init() {
        compositeDisposable.addDisposable(
            shiftInteractor.shiftsObservable
                .subscribe({ loadOrders() }, Timber::e)
        )

        compositeDisposable.addDisposable(
            orderInteractor.observeOrders()
                .subscribe({ loadOrders() }, Timber::e)
        )

        compositeDisposable.addDisposable(
            orderInteractor.observeOrderChanges()
                .subscribe(
                    {
                        // Each change item carries a throwable; the view is told only when the
                        // tracker turns it into a non-null message.
                        val errorMessage = httpErrorHandler.getErrorMessage(it.throwable)
                        if (errorMessage != null) {
                            view?.showError(errorMessage)
                        }
                    },
                    Timber::e
                )
        )
        compositeDisposable.addDisposable(
            shiftInteractor
                .observeStartedShift()
                .toObservable()
                .flatMap {
                    // Each started-shift emission starts a load-and-update for that shift's value,
                    // and the results are merged into one stream.
                    orderInteractor.loadOrdersAndUpdate(it.value)
                }
                .compose(
                    networkErrorResolver.observableErrorHandler()
                )
                .subscribe(
                    {
                    },
                    { error ->
                        Timber.e(error)
                        // Only HTTP responses whose code counts as a server error reach the view;
                        // every other error is just logged. Once an error gets here, this chain
                        // has ended and later started-shift emissions no longer trigger loads.
                        if (error is HttpException && error.code().isServerError()) {
                            view?.showBackEndError()
                        }
                    }
                )
        )
    }

    override fun loadOrders() {

        // Pairs the prepared order list with the started shift by emission order. An empty list
        // hands over to showSpiralIfNeed rather than showing an empty list.
        compositeDisposable.addDisposable(
            orderInteractor.nonDeliveredOrders
                .map(listOrderManager::prepare)
                .zipWith(shiftInteractor.observeStartedShift(), pairFactory())
                .subscribe(
                    { (orders, activeCourierShift) ->
                        if (orders.isEmpty()) showSpiralIfNeed()
                        else {
                            view?.showOrders(orders, activeCourierShift.value)
                        }
                    },
                    Timber::e
                )
        )
    }

    override fun onSwipeProcessed() {
        compositeDisposable.addDisposable(
            shiftInteractor.observeStartedShift()
                .flatMap {
                    // firstOrError reduces the load stream to its first result. doFinally hides
                    // the refresh indicator after success, error or disposal.
                    orderInteractor.loadOrdersAndUpdate(it.value).firstOrError()
                }
                .doFinally {
                    view?.hideRefreshing()
                }
                .subscribe({ }, Timber::e)
        )
    }

    private fun showSpiralIfNeed() {
        // Fetches the shifts and reads the orders again. The message is shown only if the orders
        // are still empty, since they may have changed since loadOrders ran.
        compositeDisposable.addDisposable(
            shiftInteractor.fetchCourierShifts()
                .zipWith(orderInteractor.nonDeliveredOrders, pairFactory())
                .subscribe(
                    { (shifts, orders) ->
                        if (orders.isEmpty()) {
                            // The first shift that passes isEligibleShift, or null if none does,
                            // goes to the view along with the message.
                            val eligibleShift = shifts.firstOrNull { it.isEligibleShift() }
                            val message = stringOrdersProvider.buildSpiralMessage(shifts, orders)
                            view?.showMessage(message, eligibleShift)
                        }

                    },
                    Timber::e
                )
        )
    }

    override fun scrollToOrder(orderNumber: String) {
        compositeDisposable.addDisposable(
            shiftInteractor.observeStartedShift()
                .flatMap {
                    // lastOrError waits for the load stream to finish, so the order lookup below
                    // reads the updated data.
                    orderInteractor.loadOrdersAndUpdate(it.value).lastOrError()
                }
                .flatMap {
                    orderInteractor.nonDeliveredOrders
                }
                .map(listOrderManager::prepare)
                .subscribe(
                    { orders ->
                        val index: Int = orders.indexOfFirst {
                            // A single item matches on its order's number, and a multi item
                            // matches if either its first or its second order has that number. Any
                            // other item type never matches. For example, a number held by the
                            // second order of item 2 gives index 2.
                            when (it) {
                                is SingleOrderItem -> {
                                    it.order.orderNumber == orderNumber
                                }
                                is MultiOrderItem -> {
                                    it.firstOrder?.orderNumber == orderNumber
                                            || it.secondOrder?.orderNumber == orderNumber
                                }
                                else -> false
                            }
                        }
                        // indexOfFirst returns -1 when no item matches, and then nothing is
                        // scrolled.
                        if (index != -1) {
                            view?.scrollToOrder(index)
                        }
                    },
                    Timber::e
                )
        )
    }

    override fun onOrderClick(orderModel: Order) {
        // This is a Maybe zip, so if observeOrder completes empty, nothing is emitted and no
        // navigation happens.
        compositeDisposable.addDisposable(
            orderInteractor.refreshOrdersCompletable()
                .andThen(orderInteractor.observeOrder(orderModel.orderNumber))
                .zipWith(
                    pickerInteractor.getPickingStatusOptional(orderModel.orderNumber).toMaybe(),
                    pairFactory()
                )
                .subscribe(
                    { (order, activeDelivery) ->
                        val nextScreen = orderScreenHandler.mapOrder(order, false, DeliverFragment.DialogType.NONE, null, activeDelivery.getOrNull())
                        // A NoAction mapping means the user stays on the list.
                        if (nextScreen !is NoAction)
                            router.navigate(nextScreen)
                    },
                    Timber::e
                )
        )
    }

    override fun onOrderTransition(orderTransitionModel: BatchInfo) {
        compositeDisposable.addDisposable(
            orderInteractor.refreshOrdersCompletable()
                .andThen(orderInteractor.observeOrder(orderTransitionModel.orderNumber))
                .zipWith(pickerInteractor.getPickingStatusOptional(orderTransitionModel.orderNumber).toMaybe(), pairFactory())
                .flatMap { (order, activeDelivery) ->
                    if (order is Order.DedicatedPickerOrderModel && activeDelivery.getOrNull() is DeliveryStatus.NotStarted) {
                        // A dedicated-picker order whose picking has not started gets picking
                        // started first. The pair passed on is the one read before, so mapOrder
                        // still sees the NotStarted status.
                        pickerInteractor.startPicking(orderTransitionModel.orderNumber).andThen(Maybe.just(order to activeDelivery))
                    } else Maybe.just(order to activeDelivery)
                }
                .subscribe(
                    { (order, activeDelivery) ->
                        val nextScreen = orderScreenHandler.mapOrder(order, false, DeliverFragment.DialogType.NONE, null, activeDelivery.getOrNull())
                        // Unlike onOrderClick, this navigates with whatever mapOrder returns, with
                        // no NoAction check.
                        router.navigate(nextScreen)
                    },
                    Timber::e
                )
        )
    }
}
