/*
 * Drives the QR-confirm control of a picker order through injected UI callbacks, with work tied to
 * the caller's CompositeDisposable. initQrConfirmBlock resolves the order, reloading orders once
 * if it is unknown, and pairs it with the current picking status. It shows the control at once,
 * exits, or hands off to startChecking. startChecking watches picking updates until a terminal
 * status appears, and it keeps its subscription in checkingDisposable so a later call replaces it.
 * confirm starts delivery and navigates to the screen it returns.
 */
package ru.mimezo.courier.ui.features.picker.ui.main

import ru.mimezo.courier.ui.features.picker.PickerInteractor
import unnamed.HandOverScreen
import unnamed.OrderManager
import unnamed.PickerOrder
import unnamed.DeliveryStatus
import unnamed.SchedulerProvider
import io.reactivex.rxkotlin.plusAssign as addDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.RxExtensionsKt.pairFactory
import io.reactivex.Single
import timber.log.Timber
import unnamed.toOptional
import unnamed.AppException

/**
 * [ru.mimezo.courier.ui.features.picker.ui.main.PickerQrConfirmFacade] -
 * this facade helps to show / hide and work with qr-confirm block:
 * 1. subscribe on picker status change.
 * 2. call callbacks for show, hide qr-confirm block.
 * 3. subscribe on status "handing", then route to the hand-over screen.
 * 4. call startDelivery of picker interactor.
 */
class PickerQrConfirmFacade(
    private val orderInteractor: OrderManager,
    private val pickerInteractor: PickerInteractor,
    private val router: AppException,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Latest startChecking subscription; disposed before a new one starts so only one watcher
     * runs.
     */
    private var checkingDisposable: Disposable? = null

    fun initQrConfirmBlock(
        pickerOrder: PickerOrder,
        compositeDisposable: CompositeDisposable,
        showControlStateAction: (show: Boolean) -> Unit,
        hideAddButtonAction: () -> Unit
    ) {
        // Keeps the control hidden until the order and status are resolved.
        showControlStateAction.invoke(false)
        // The order lookup and the status lookup are zipped, so an error in either skips both
        // branches and is only logged.
        val disposable = orderInteractor.getOrderByNumber(pickerOrder.orderId)
            .flatMap { option ->
                option.toNullable()
                    ?.run { Single.just(toOptional()) }
                    // order is not known yet: reload orders, then look it up again
                    ?: orderInteractor
                        .loadOrdersAndUpdate(null)
                        .ignoreElements()
                        .andThen(
                            orderInteractor
                                .getOrderByNumber(pickerOrder.orderId)
                        )
            }
            .zipWith(
                pickerInteractor.getPickingStatusOptional(pickerOrder.orderId),
                pairFactory()
            )
            .subscribe(
                {
                    // Despite its name, this holds the looked-up order or null, not a boolean.
                    val isInDelivery = it.first.toNullable()
                    val pickerState = it.second.toNullable()

                    // A null order here means even the reload did not find it, so the screen is
                    // left.
                    if (isInDelivery != null) {
                        hideAddButtonAction.invoke()
                        // Already picked up shows the control now; any other status waits for
                        // updates.
                        if (pickerState is DeliveryStatus.PickedUp) {
                            showControlStateAction.invoke(true)
                        } else {
                            showControlStateAction.invoke(false)
                            this@PickerQrConfirmFacade.startChecking(
                                pickerOrder = pickerOrder,
                                compositeDisposable = compositeDisposable,
                                showControlStateAction = showControlStateAction
                            )
                        }
                    } else {
                        router.exit()
                    }
                },
                { Timber.e(it) }
            )
        compositeDisposable.addDisposable(disposable)
    }

    /**
     * Emits the current picking record, then later picking updates for this order. Each emission
     * triggers a fresh status read, and the first PickedUp, Handing or PickedUpConfirmed status
     * ends the chain. If the source completes without one, firstOrError fails and the failure is
     * only logged.
     */
    private fun startChecking(
        pickerOrder: PickerOrder,
        compositeDisposable: CompositeDisposable,
        showControlStateAction: (show: Boolean) -> Unit
    ) {
        checkingDisposable?.dispose()
        val disposable =
            pickerInteractor.getPickingRecord(pickerOrder.orderId)
                .toObservable()
                .concatWith(
                    pickerInteractor.getPickingSingle()
                        .filter { it.orderId == pickerOrder.orderId }
                )
                .flatMap {
                    pickerInteractor
                        .getPickingStatusOptional(pickerOrder.orderId)
                        .toObservable()
                }
                .filter {
                    it.toNullable() is DeliveryStatus.PickedUp ||
                            it.toNullable() is DeliveryStatus.Handing ||
                            it.toNullable() is DeliveryStatus.PickedUpConfirmed
                }
                .firstOrError()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    {
                        // Callbacks run on the io scheduler because of observeOn above.
                        val state = it.toNullable()

                        if (state is DeliveryStatus.PickedUp || state is DeliveryStatus.PickedUpConfirmed) {
                            showControlStateAction.invoke(true)
                        } else if (state is DeliveryStatus.Handing) {
                            // Handing skips the control and opens the hand-over screen with the
                            // "handing" argument.
                            router.navigateTo(
                                HandOverScreen(
                                    pickerOrder.orderId,
                                    "handing"
                                )
                            )
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        // Clearing the composite also stops the watcher; the field lets the next call cancel it.
        compositeDisposable.add(disposable)
        checkingDisposable = disposable
    }

    fun confirm(
        orderId: String,
        showLoaderAction: () -> Unit,
        hideLoaderAction: () -> Unit,
        compositeDisposable: CompositeDisposable
    ) {
        // doFinally hides the loader on success, error or disposal, so the loader never stays up.
        showLoaderAction.invoke()
        val disposable =
            pickerInteractor.startDelivery(orderId)
                .doFinally { hideLoaderAction.invoke() }
                .subscribe(
                    { router.navigateTo(it) },
                    { Timber.e(it) }
                )
        compositeDisposable.addDisposable(disposable)
    }

}
