/*
 * Runs the order details screen. Each user action becomes an Rx chain against the picker, order,
 * pack, dialer, map and settings services, and its result goes to the attached view, the router or
 * the analytics handler. initOrder loads the order and then keeps four streams open: one redraws
 * the order, one reports failed status changes for it or its batch partner, and one leaves the
 * screen when the order is cancelled, completed, gone or moved to another status. Every
 * subscription is registered with the shared disposables through addDisposable, and runAndDispose
 * tears them down after a terminal navigation or dialog.
 */
package ru.mimezo.courier.ui.features.orders

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import ru.mimezo.courier.ui.features.navigation.OpenNavigationAppException
import ru.mimezo.courier.ui.features.orders.details.deliver.DeliverFragment
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.ui.features.timer.models.TimerType

import unnamed.AnalyticsTracker
import unnamed.AppException
import unnamed.BasePresenter
import unnamed.ClientPhoneEvent
import io.reactivex.Completable
import unnamed.CopyTextManager
import unnamed.DefaultErrorPolicy
import unnamed.DurationFormatter
import unnamed.EmptyResult
import unnamed.ErrorHandler
import unnamed.HandingEvent
import unnamed.LocationInteractor
import timber.log.Timber as Logger
import io.reactivex.Maybe
import unnamed.MapShower
import unnamed.MetricaHandler
import unnamed.MultideliveryRepository
import unnamed.NavigationRoute
import unnamed.NoAction
import unnamed.OrderDetailsPresenter
import unnamed.OrderDetailsView
import unnamed.OrderManager
import unnamed.OrderModelBase
import unnamed.OrderModelBase.OrderModel2 as CourierOrderModel
import unnamed.OrderModelBase.DedicatedPickerOrderModel
import unnamed.OrderStatusMapper
import unnamed.OrderTimerCountdown
import unnamed.PackInteractor
import unnamed.PackingFinishedEvent
import unnamed.PhoneDialer
import unnamed.PickedUpAction
import unnamed.Order as PickerCart
import unnamed.PickerOrder
import unnamed.PickerOrderEvent
import unnamed.PickupStartClickEvent
import unnamed.RestaurantPhoneEvent
import unnamed.Maybe3 as Results
import unnamed.SchedulerProvider
import io.reactivex.Single
import unnamed.ThemeSettings
import unnamed.RxExtensionsKt.addDisposable
import unnamed.isCompleted
import unnamed.isPickable
import unnamed.RxExtensionsKt.pairFactory
import unnamed.toText
import unnamed.toOptional

/**
 * The dependencies are used only through the calls shown below; all results are observed on the io
 * scheduler from the provider, and errors are at least logged.
 */
class OrderPresenter(private val pickerInteractor: PickerInteractor,
                     private val orderInteractor: OrderManager,
                     private val timeInteractor: MultideliveryRepository,
                     private val httpErrorHandler: AnalyticsTracker,
                     private val locationInteractor: LocationInteractor,
                     private val settingsInteractor: ThemeSettings,
                     private val packInteractor: PackInteractor,
                     private val dialingPhoneNumberManager: PhoneDialer,
                     private val copyTextManager: CopyTextManager,
                     private val mapShower: MapShower,
                     private val router: AppException,
                     private val ordersScreenHandler: OrderStatusMapper,
                     private val metricaHandler: MetricaHandler,
                     private val networkErrorResolver: NetworkErrorResolver,
                     private val foregroundServiceHandler: ErrorHandler,
                     private val schedulerProvider: SchedulerProvider,
                     private val timerInteractor: OrderTimerCountdown) : BasePresenter<OrderDetailsView>(), OrderDetailsPresenter {

    // Runs the action, then disposes every subscription of this presenter.
    private fun runAndDispose(action: () -> Unit) {
        action()
        // Disposal comes after the action so the navigation or dialog is issued first. Disposing
        // also ends the long-lived streams from initOrder, so checkOrder cannot trigger a second
        // navigation. With no container the safe call does nothing.
        disposables?.dispose()
    }

    override fun onDestroy() {}

    override fun clickBackToListOrders() = runAndDispose { this.router.navigateBack() }

    override fun openOrder(orderModel: OrderModelBase) {
        // Opens the order's own screen through the same mapOrder call that clickEditPack uses
        // after packing is reset.
        val route = ordersScreenHandler.mapOrder(orderModel, false, DeliverFragment.DialogType.NONE, null, null)
        this.router.navigate(route)
    }

    override fun onOrderEmpty(orderModel: OrderModelBase) {}

    /**
     * Only courier orders are handled; other models do nothing. When pickup is available the
     * number comes from the picking record's customerPhone, otherwise from the order's customer.
     * The client phone event is tracked only after the dial completes.
     */
    override fun clickClientPhone(orderModel: OrderModelBase) {
        if (orderModel is CourierOrderModel) {
            val clientPhoneAction = if (orderModel.isPickupAvailable) {
                pickerInteractor.getPickingRecord(orderModel.orderNumber)
                        .flatMapCompletable {
                            dialingPhoneNumberManager.dialNumber(it.customerPhone)
                        }
            } else {
                dialingPhoneNumberManager.dialNumber(orderModel.customer.phoneNumber)
            }
            clientPhoneAction
                    .subscribe({
                        metricaHandler.track(ClientPhoneEvent(orderModel))
                    }, {
                        Logger.e(it)
                    })
                    .let { addDisposable(disposables, it) }
        }
    }


    /**
     * Only courier orders are handled. When the courier has arrived at the restaurant and a picker
     * contact phone exists, that number is dialed without analytics and the method returns.
     * Otherwise the restaurant numbers decide: two or more open a chooser in the view, exactly one
     * is dialed and tracked, none does nothing.
     */
    override fun clickContactPhone(orderModel: OrderModelBase) {
        if (orderModel !is CourierOrderModel) {
            return
        }
        if (orderModel.status == "arrivedToRestaurant") {
            orderModel.pickerContact?.phone?.let {
                dialingPhoneNumberManager.dialNumber(it)
                        .subscribe({

                        }, {
                            Logger.e(it)
                        })
                        .let { addDisposable(disposables, it) }
                return
            }
        }
        val restaurantPhoneNumbers = orderModel.restaurant.phoneNumbers
        // Both size checks are independent ifs, but at most one can match a given list size.
        if (restaurantPhoneNumbers.size > 1) {
            view?.showChoiceRestaurantPhone(orderModel)
        }
        if (restaurantPhoneNumbers.size == 1) {
            val phone = restaurantPhoneNumbers.first()
            dialingPhoneNumberManager.dialNumber(phone)
                    .subscribe({
                        metricaHandler.track(RestaurantPhoneEvent(orderModel))
                    }, {
                        Logger.e(it)
                    })
                    .let { addDisposable(disposables, it) }
        }
    }

    /**
     * Fallback for showRackInfo: shows the rack comment when the pack item list cannot be loaded.
     */
    private fun showRackComment(orderModel: OrderModelBase) {
        packInteractor.getRackComment(orderModel.orderNumber)
                .subscribe({
                    view.showComment(it)
                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
    }

    /**
     * Only dedicated picker orders have pack info; any other model returns at once.
     */
    fun showRackInfo(orderModel: OrderModelBase) {
        if (orderModel !is DedicatedPickerOrderModel) {
            return
        }
        packInteractor.getPackInfo(orderModel.orderNumber)
                .doOnError {
                    this.showRackComment(orderModel)
                }
                .subscribe({
                    view.showItems(it)
                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
    }

    /**
     * The status picks the countdown: "handing" and "packing" each have a timer type, and every
     * other status starts no timer.
     */
    private fun startTimer(orderModel: OrderModelBase) {
        val timerType = when (orderModel.status) {
            "handing" -> TimerType.TIMER_HANDING
            "packing" -> TimerType.TIMER_PACKING
            else -> null
        }
        if (timerType != null) {
            timerInteractor.observeDelay(orderModel.orderNumber, timerType, 1L)
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.io())
                    .subscribe({
                        // Each emitted value is wrapped in DurationFormatter and shown as the
                        // action text.
                        view?.showAction(DurationFormatter(it))
                    }, {
                        Logger.e(it)
                    })
                    .let { addDisposable(disposables, it) }
        }
    }

    override fun copyOrderNumber(orderNumber: String) {
        copyTextManager.copy(orderNumber)
        view?.showProcessing()
    }

    /**
     * The courier phone is optional on the picking record; when it is null the chain completes
     * without dialing, so nothing reaches the user.
     */
    override fun clickCourierPhone(orderModel: OrderModelBase) {
        pickerInteractor.getPickingRecord(orderModel.orderNumber)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .flatMapCompletable {
                    it.courierPhone?.let { phone -> dialingPhoneNumberManager.dialNumber(phone) } ?: Completable.complete()
                }
                .subscribe({

                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
    }

    override fun clickEditPack(orderModel: OrderModelBase) {
        // Navigation happens only after setPacking(false) succeeds; on failure the error is logged
        // and the screen stays.
        packInteractor.setPacking(orderModel.orderNumber, false)
                .subscribe({
                    val route = ordersScreenHandler.mapOrder(orderModel, false, DeliverFragment.DialogType.NONE, null, null)
                    this.router.navigate(route)
                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
    }

    override fun confirmChangeStatus(orderModel: OrderModelBase) {
        // The first of three paths. An order that has reached the restaurant and can be picked
        // starts picking, then reads the picking record. andThen makes the read wait for
        // startPicking to succeed, and the composed handler processes network errors before the
        // logging consumer.
        if (orderModel.status == "arrivedToRestaurant" && orderModel.isPickable) {
            pickerInteractor.startPicking(orderModel.orderNumber)
                    .andThen(pickerInteractor.getPickingRecord(orderModel.orderNumber))
                    .compose(networkErrorResolver.singleErrorHandler(true, DefaultErrorPolicy()))
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.io())
                    .subscribe({
                        metricaHandler.track(PickerOrderEvent(it))
                        // On success the picker order event is tracked with the fetched record and
                        // the picked-up screen for this order number is opened.
                        this@OrderPresenter.router.navigate(PickedUpAction(orderModel.orderNumber))
                    }, {
                        Logger.e(it)
                    })
                    .let { addDisposable(disposables, it) }
            return
        }
        if (orderModel is DedicatedPickerOrderModel) {
            // Dedicated picker orders in "packing" reset the order and those in "handing" finish
            // handing. Analytics sit in doOnComplete, so they are recorded only when the service
            // call succeeds.
            val action = when (orderModel.status) {
                "packing" -> pickerInteractor.resetOrder(orderModel.orderNumber)
                        .doOnComplete {
                            metricaHandler.track(PackingFinishedEvent(orderModel.orderNumber))
                        }
                "handing" -> pickerInteractor.finishHanding(orderModel.orderNumber)
                        .doOnComplete {
                            metricaHandler.track(HandingEvent(orderModel.orderNumber))
                        }
                else -> null
            }
            // Without a known picker status the order falls through to the common status change below.
            if (action != null) {
                action.subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.io())
                        .compose(networkErrorResolver.completableErrorHandler(true, DefaultErrorPolicy()))
                        .subscribe({
                            this@OrderPresenter.router.navigateBack()
                        }, {
                            Logger.e(it)
                            // Unlike the other paths, this failure is also shown to the user
                            // through the throwable's localized message.
                            view.showErrorMessage(it.localizedMessage)
                        }).let { addDisposable(disposables, it) }
                return
            }
        }
        // Shows the proceed loading state. On failure, the observeOrderChanges stream in initOrder
        // hides it through hideBottomButtonLoading.
        view?.showProceedLoading()
        // Batch case: the order and its related order are both "accepted". Example: order A
        // accepted with related order B accepted gives onStatusChanged(A, B, "accepted"). In every
        // other case a single-order call is made with the order's current status.
        if (orderModel.status == "accepted"
                && orderModel is CourierOrderModel
                && orderModel.batchInfo?.relatedOrder?.status == "accepted") {
            // batchInfo is read again through let because it is a nullable property; the condition
            // above already required a related order.
            orderModel.batchInfo?.let { batch ->
                this@OrderPresenter.foregroundServiceHandler.onStatusChanged(orderModel.orderNumber, batch.relatedOrder.orderNumber, "accepted")
            }
        } else {
            this@OrderPresenter.foregroundServiceHandler.onStatusChanged(orderModel.orderNumber, orderModel.status)
        }
    }

    override fun showOrder(orderModel: OrderModelBase) {
        this.view?.showConfirmationRefuseOrder(orderModel)
    }

    override fun showRouteToClient(orderModel: CourierOrderModel) {
        // Takes the first location emission and builds the client route from it. firstOrError
        // fails the chain if the location stream completes without a value.
        val navigationRouteSingle = locationInteractor.observeLocation()
                .map {
                    orderInteractor.buildRouteToOrder(it, orderModel)
                }
                .firstOrError()
        this@OrderPresenter.showNavigationRoute(navigationRouteSingle)
    }

    override fun initOrder(orderNumber: String, status: String) {
        // A missing order triggers one full reload of the order list, and the lookup is repeated.
        // If the second lookup is still empty, the subscriber below navigates back.
        orderInteractor.getOrderByNumber(orderNumber)
                .flatMap { (order) ->
                    if (order == null) {
                        orderInteractor.loadOrdersAndUpdate(null).ignoreElements()
                                .andThen(orderInteractor.getOrderByNumber(orderNumber))
                    } else {
                        Single.just(order.toOptional())
                    }
                }
                .flatMap<Triple<OrderModelBase?, PickerOrder?, PickerCart?>> { (order) ->
                    if (order != null && order is DedicatedPickerOrderModel) {
                        // Dedicated picker orders need both the picking record and the cart.
                        // zipWith fails the whole chain if either request fails, so nothing is
                        // shown and the error is only logged.
                        pickerInteractor.getPickingRecord(orderNumber)
                                .zipWith(pickerInteractor.getCart(orderNumber)) { pickerOrder: PickerOrder, pickerCart: PickerCart ->
                                    Triple(order, pickerOrder, pickerCart)
                                }
                    } else {
                        // Other orders pass through with no picker data; a null order also passes
                        // through this way.
                        Single.just(Triple(order, null, null))
                    }
                }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe({ (order, timeLineInfoCart, lastScannedItem) ->
                    if (order != null) {
                        // A found order is drawn with its picker record and cart, then its pack
                        // info and status timer are started.
                        view?.showOrderOnRoute(order, timeLineInfoCart, lastScannedItem)
                        this.showRackInfo(order)
                        this.startTimer(order)
                    } else {
                        router.navigateBack()
                    }
                }, {
                    Logger.e(it)
                }).let { addDisposable(disposables, it) }
        // On every update from observeUpdates the order is read again. flatMapMaybe skips an
        // update whose order lookup is empty instead of failing.
        timeInteractor.observeUpdates()
                .flatMapMaybe { orderInteractor.observeOrder(orderNumber) }
                .flatMapMaybe {
                    if (it is DedicatedPickerOrderModel) {
                        pickerInteractor.getPickingRecord(orderNumber)
                                .map { pickerOrder -> Pair(it, Results.of(pickerOrder)) }
                                .toMaybe()
                    } else {
                        // Non-picker orders carry an empty Results so the subscriber can read
                        // getOrNull uniformly.
                        Maybe.just(Pair(it, Results.of<PickerOrder>(null)))
                    }
                }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe({ (order, dedicatedPickerData) ->
                    view?.showOrderAt(order, dedicatedPickerData.getOrNull())
                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
        orderInteractor.observeOrderChanges()
                .filter {
                    // Keeps change events for this order and for courier orders whose batch
                    // related order is this order, so failures of a batch partner reach this
                    // screen too.
                    it.orderNumber == orderNumber
                            || (it.order is CourierOrderModel
                            && (it.order as CourierOrderModel).batchInfo?.relatedOrder?.orderNumber == orderNumber)
                }
                .subscribe({ event ->
                    if (event.isSuccess.not() && event.throwable != null) {
                        view?.hideBottomButtonLoading()
                        // The handler turns the throwable into a user message or null. A null
                        // message still hides the loading state and logs the error, but shows
                        // nothing.
                        val message = httpErrorHandler.handle(event.throwable)
                        Logger.e(event.throwable)
                        // A failure of this order in the batch-accepted case gets a titled dialog
                        // with the order number; any other failure of this order gets a plain
                        // error message.
                        if (event.orderNumber == orderNumber && message != null) {
                            if ("accepted" == event.order.status
                                    && event.order is CourierOrderModel
                                    && (event.order as CourierOrderModel).batchInfo?.relatedOrder?.status == "accepted"
                            ) {
                                view?.showTitleAndText(message, orderNumber)
                            } else {
                                view?.showErrorMessage(message)
                            }
                        }
                        // A failure of the batch partner while it is "accepted" is reported as a
                        // related-order error carrying that partner order.
                        if (event.orderNumber != orderNumber && event.order.status == "accepted"
                                && message != null) {
                            view?.showRelatedOrderError(message, event.order)
                        }
                    }
                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
        orderInteractor.observeOrders()
                .subscribe({
                    // Looks up this order first, then any courier order whose batch related order
                    // is this one. When neither is in the list, the screen closes and all streams
                    // are disposed.
                    val foundedOrder = it
                            .firstOrNull { f -> f.orderNumber == orderNumber }
                            ?: it.firstOrNull { f -> f is CourierOrderModel && f.batchInfo?.relatedOrder?.orderNumber == orderNumber }
                    if (foundedOrder != null) {
                        checkOrder(foundedOrder, status)
                    } else {
                        runAndDispose { router.navigateBack() }
                    }
                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
    }

    /**
     * Branches are checked in order and the first match wins: cancelled, then completed, then a
     * status differing from the one the screen was opened with. Example: opened with "accepted"
     * while the list now shows another status, so the route from mapStatus is followed. A matching
     * status does nothing.
     */
    private fun checkOrder(foundOrder: OrderModelBase, status: String) {
        when {
            foundOrder.status == "cancelled" -> {
                runAndDispose { view?.showCancelledDialog() }
            }
            foundOrder.isCompleted -> runAndDispose { view?.showUnassignDialog() }
            foundOrder.status != status -> {
                val route = ordersScreenHandler.mapStatus(foundOrder)
                // NoAction means the status has no screen of its own, so the presenter navigates
                // back and disposes. A real route is followed without disposing.
                if (route is NoAction)
                    runAndDispose { router.navigateBack() }
                else this.router.navigate(route)
            }
        }
    }

    override fun clickChangeStatus(orderModel: OrderModelBase) {
        // For pickable orders the picking record is fetched only to track the pickup start click;
        // the confirmation below is shown at once without waiting for it.
        if (orderModel.isPickable) {
            pickerInteractor.getPickingRecord(orderModel.orderNumber)
                    .subscribe({
                        metricaHandler.track(PickupStartClickEvent(it))
                    }, {
                        Logger.e(it)
                    })
                    .let { addDisposable(disposables, it) }
        }
        view?.showConfirmationChangeOrderStatus(orderModel)
    }

    override fun copyOrderText(orderModel: OrderModelBase) {
        val text = orderModel.toText()
        // toText may return null, in which case an empty string is copied.
        copyTextManager.copy(text.orEmpty())
        view?.clearMap()
    }

    override fun confirmRefuseOrder(orderModel: OrderModelBase) {
        // Progress is shown on subscribe and hidden on terminate, which covers both success and
        // error. Success leaves the screen and disposes; an error is shown only when the handler
        // returns a message.
        orderInteractor.refreshOrder(orderModel)
                .doOnSubscribe {
                    view?.showProgress()
                }
                .doOnTerminate {
                    view?.hideProgress()
                }
                .subscribe({
                    runAndDispose {
                        router.navigateBack()
                    }
                }, { e ->
                    Logger.e(e)
                    val message = httpErrorHandler.handle(e)
                    if (message != null) {
                        view?.showErrorMessage(message)
                    }
                }).let { addDisposable(disposables, it) }
    }

    private fun showNavigationRoute(navigationRouteSingle: Single<NavigationRoute>) {
        // The route and the configured navigation app must both resolve. A failure of either, or
        // of opening the app, is logged, and only OpenNavigationAppException is shown to the user.
        navigationRouteSingle.zipWith(settingsInteractor.getNavigationApp(), pairFactory())
                .flatMapCompletable { (navigationRoute, navigationApp) ->
                    mapShower.openNavigationApp(navigationApp, navigationRoute)
                }
                .subscribe({
                }, {
                    Logger.e(it)
                    if (it is OpenNavigationAppException) {
                        view?.showErrorMessage(it.message)
                    }
                })
                .let { addDisposable(disposables, it) }
    }

    override fun copyAddress(orderModel: CourierOrderModel) {
        val address = orderModel.customer.address.fullAddress
        copyTextManager.copy(address)
        view?.hideRouteLoading()
    }

    override fun showRouteToRestaurant(orderModel: CourierOrderModel) {
        // Same flow as showRouteToClient, but builds the route to the restaurant from the first
        // location fix.
        val navigationRouteSingle = locationInteractor.observeLocation()
                .map {
                    orderInteractor.buildRouteToRestaurant(it, orderModel)
                }
                .firstOrError()
        showNavigationRoute(navigationRouteSingle)
    }

    override fun callRestaurantPhone(orderModel: OrderModelBase, phone: String) {
        // Dials the given number and tracks the same restaurant phone event as the single-number
        // case in clickContactPhone, only on success.
        dialingPhoneNumberManager.dialNumber(phone)
                .subscribe({
                    metricaHandler.track(RestaurantPhoneEvent(orderModel))
                }, {
                    Logger.e(it)
                })
                .let { addDisposable(disposables, it) }
    }
}
