/*
 * Drives a receipt-scanning screen for a picker order. A scanned code is checked against a
 * configured pattern and, unless the order is already paid or complete, assigned to the order;
 * then the picking order's flow type selects a success state. A later tap goes through
 * updateReceiptState, which starts delivery, packing or handing, or opens a manual-entry dialog.
 * Every state shown through renderState cancels the pending error-reset timer, and each error
 * state starts a new one. The scanning flag is copied from the order's requireApproval and carried
 * into initial and error states.
 */
package ru.mimezo.courier.ui.features.picker.ui.receiptscan

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import retrofit2.HttpException

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.ui.features.picker.ui.barcodereader.CameraAccessDeniedException

import io.reactivex.functions.Action
import unnamed.BasePresenter
import unnamed.ErrorBottomSheetMediator as BottomSheetMediator
import unnamed.CheckBarcodeError
import io.reactivex.Completable
import unnamed.ConfigProvider
import unnamed.PickerAnalytics as CourierSupportManager
import io.reactivex.disposables.Disposable
import unnamed.ErrorMessageParser
import unnamed.AppException as FlowRouter
import unnamed.HandOverScreen
import timber.log.Timber as Logger
import unnamed.MetricaHandler
import unnamed.OrderAction
import unnamed.PackingStartEvent
import unnamed.PickerResultHolder
import unnamed.PickerStartHandingScreen
import unnamed.PickerSuccessQrScanEvent
import unnamed.BarcodeData as ReceiptBarcode
import unnamed.ReceiptPhotoClickEvent
import unnamed.ReceiptScanMvpView
import unnamed.ReceiptScanPresenter
import unnamed.ReceiptScanResult
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.StartDeliveryClickEvent
import unnamed.SupportRequestedResult
import unnamed.ScannerNavigator as VibroManager
import unnamed.isServerError
import io.reactivex.rxkotlin.plusAssign

class ReceiptScanPresenterImpl(
        private val pickerInteractor: PickerInteractor,
        private val schedulerProvider: SchedulerProvider,
        private val flowRouter: FlowRouter,
        private val vibroManager: VibroManager,
        private val courierSupportManager: CourierSupportManager,
        private val metricaHandler: MetricaHandler,
        private val configProvider: ConfigProvider,
        private val bottomSheetMediator: BottomSheetMediator,
        private val networkErrorResolver: NetworkErrorResolver,
        private val pickerResultManager: PickerResultHolder
) : BasePresenter<ReceiptScanMvpView>(), ReceiptScanPresenter {

    /**
     * Holds the latest error-reset subscription so that a newer render can cancel it; it is set
     * only once an error state has been rendered, which is why renderState checks isInitialized
     * first.
     */
    private lateinit var stateTimer: Disposable
    /**
     * Stays false until showReceiptState loads the order.
     */
    private var scanning = false

    override fun onViewReady() {

    }

    /**
     * Closes the view and navigates to whatever screen the interactor emits; errors are only
     * logged and the view stays open.
     */
    private fun startDelivery(orderId: String) {
        compositeDisposable += pickerInteractor.startDelivery(orderId)
                .subscribe({
                    view?.dismiss()
                    flowRouter.navigateTo(it)
                }, Logger::e)
    }

    /**
     * The order is refreshed first, and handing starts only after the refresh succeeds; a failure
     * in either step shows its localized message on the view.
     */
    private fun startHanding(orderId: String) {
        compositeDisposable += pickerInteractor
                .refreshOrder(orderId)
                .flatMapCompletable {
                    pickerInteractor.startHanding(orderId)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Action {
                    metricaHandler.reportEvent(PickerStartHandingScreen(orderId))
                    view?.dismiss()
                    flowRouter.navigateTo(HandOverScreen(orderId, "handing"))
                }, {
                    Logger.e(it)
                    view.showError(it.localizedMessage)
                })
    }

    /**
     * Same refresh-then-start chain as handing, but on success an OrderAction result is published
     * before the view closes, and errors are only logged.
     */
    private fun startPacking(orderId: String) {
        compositeDisposable += pickerInteractor
                .refreshOrder(orderId)
                .flatMapCompletable { pickerInteractor.startPacking(orderId) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Action {
                    metricaHandler.reportEvent(PackingStartEvent(orderId))
                    pickerResultManager.setResult(OrderAction(orderId))
                    view?.dismiss()
                }, { Logger.e(it) })
    }

    /**
     * Vibrates for 500 and, after 5 seconds, returns the screen to the initial state. The
     * subscription is tied to the presenter's lifetime and also stored in stateTimer, so a render
     * within those 5 seconds cancels the reset. For example, a new scan started 2 seconds after an
     * error keeps showing its progress state.
     */
    private fun scheduleErrorReset() {
        vibroManager.vibrate(500)
        Completable.complete()
                .delay(5L, TimeUnit.SECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe(Action {
                    // Uses the scanning value current when the timer fires, not the value when the
                    // error was shown.
                    renderState(PickerReceiptScanState.InitialState(scanning))
                }, { Logger.e(it) })
                .also { compositeDisposable.add(it) }
                .run {
                    stateTimer = this
                }
    }

    override fun showTitle(orderId: String) {
        renderState(PickerReceiptScanState.InitialState(scanning))
    }

    /**
     * Reports a tech-support request, closes the view, marks the order as support-requested and
     * publishes SupportRequestedResult.
     */
    override fun showDate(orderId: String) {
        courierSupportManager.reportTechSupportRequest()
        view?.dismiss()
        pickerInteractor.markSupportRequested(orderId)
        pickerResultManager.setResult(SupportRequestedResult)
    }

    override fun showMessage(orderId: String) {
        pickerResultManager.setResult(ReceiptScanResult(orderId))
        view?.dismiss()
    }

    /**
     * The pattern is compiled from config on every call, and matches() must cover the whole code.
     * A mismatch throws inside fromAction, so the Completable fails and the refresh after andThen
     * is never subscribed.
     */
    private fun buildBarcodeCheck(s: String, b: ReceiptBarcode): Completable {
        return Completable.fromAction {
            if (!Pattern.compile(configProvider.receiptBarcodePattern()).matcher(b.code).matches()) {
                throw WrongBarcodeException()
            }
        }
                .andThen(pickerInteractor.refreshOrder(s).flatMapCompletable {
                    // Only orders whose status is neither "paid" nor "complete" get the code
                    // assigned; for those two statuses the check succeeds with no call to
                    // assignQrCode.
                    if (it.status != "paid" && it.status != "complete") {
                        pickerInteractor.assignQrCode(s, b.code)
                    } else {
                        Completable.complete()
                    }
                })
                .let {
                    // the check completes no sooner than the 400 ms timer
                    Completable.mergeArrayDelayError(it, Completable.complete().delay(400, TimeUnit.MILLISECONDS))
                }
    }

    override fun showReceiptData(orderId: String, barcode: ReceiptBarcode) {
        Logger.d("ReceiptScanPresenterImpl checkBarcode = ${barcode.code}")
        // The progress state is rendered on the UI scheduler, and the check and order load then
        // run on io. Because of the merge in buildBarcodeCheck, a check that fails after 100 ms
        // reaches the error handler only at about 400 ms.
        compositeDisposable += Completable.fromAction { renderState(PickerReceiptScanState.ScanningProgress()) }
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.io())
                .andThen(buildBarcodeCheck(orderId, barcode))
                .andThen(pickerInteractor.getPickingOrder(orderId))
                .observeOn(schedulerProvider.ui())
                .compose(networkErrorResolver.singleErrorHandler())
                .subscribe({
                    metricaHandler.reportEvent(PickerSuccessQrScanEvent(orderId, barcode.code))
                    view.onScanFinished()
                    // Any flowType other than these three renders no new state, so the progress
                    // state stays on screen.
                    when (it.flowType) {
                        "picking_packing" -> {
                            renderState(PickerReceiptScanState.SuccessScannerPackingFlowState(barcode.code))
                        }
                        "picking_only" -> {
                            renderState(PickerReceiptScanState.SuccessScannerDeliveryFlowState(barcode.code))
                        }
                        "picking_handing" -> {
                            renderState(PickerReceiptScanState.SuccessScannerHandingFlowState(barcode.code))
                        }
                    }
                }, {
                    Logger.e(it)
                    // A server-error HTTP code opens a bottom sheet. Other HTTP errors render only
                    // if the parser returns a message. Exception types not listed here render
                    // nothing, but CheckBarcodeError is still reported for every failure.
                    when (it) {
                        is HttpException -> {
                            if (it.code().isServerError()) {
                                bottomSheetMediator.showError(R.string.msg_server_error, true)
                            } else {
                                ErrorMessageParser()
                                        .parse(it)
                                        ?.also { errorMessage ->
                                            renderState(PickerReceiptScanState.ErrorScannerState(scanning, errorMessage))
                                        }
                            }
                        }
                        is WrongBarcodeException -> {
                            ResourceProvider.string(R.string.qr_scann_message_error)
                                    .let {
                                        renderState(PickerReceiptScanState.ErrorScannerState(scanning, it))
                                    }
                        }
                    }
                    metricaHandler.reportEvent(CheckBarcodeError(orderId))
                })
    }

    /**
     * Dispatches on the state currently on screen: success states start their flow, and every
     * other state opens the manual-entry dialog.
     */
    override fun updateReceiptState(orderId: String, currentState: ReceiptViewState) {
        when (currentState.state) {
            is PickerReceiptScanState.SuccessScannerDeliveryFlowState -> {
                metricaHandler.reportEvent(StartDeliveryClickEvent(orderId))
                startDelivery(orderId)
            }
            is PickerReceiptScanState.SuccessScannerPackingFlowState -> {
                startPacking(orderId)
            }
            is PickerReceiptScanState.SuccessScannerHandingFlowState -> {
                startHanding(orderId)
            }
            else -> {
                metricaHandler.reportEvent(ReceiptPhotoClickEvent(orderId))
                view?.showAddManuallyDialog(orderId)
            }
        }
    }

    /**
     * The pending reset is cancelled even when there is no view. An error state starts its new
     * timer before being shown; with no view, nothing is shown and no timer starts.
     */
    private fun renderState(state: PickerReceiptScanState) {
        if (::stateTimer.isInitialized) {
            stateTimer.dispose()
        }

        view?.let { mvpView: ReceiptScanMvpView ->
            if (state is PickerReceiptScanState.ErrorScannerState) {
                scheduleErrorReset()
            }
            mvpView.showState(state)
        }
    }

    /**
     * Only camera-access denial is handled. It goes straight to the view rather than through
     * renderState, so there is no vibration and no 5-second reset.
     */
    override fun showError(t: Throwable) {
        if (t is CameraAccessDeniedException) {
            view?.showState(PickerReceiptScanState.ErrorScannerState(scanning, ResourceProvider.string(R.string.msg_camera_access_denied)))
        }
    }

    /**
     * Loads the order to refresh scanning. An initial state is rebuilt so it carries the new flag,
     * and any other state is shown unchanged; load errors are only logged.
     */
    override fun showReceiptState(orderId: String, receiptViewState: ReceiptViewState) {
        compositeDisposable += pickerInteractor
                .getPickingOrder(orderId)
                .subscribe({
                    scanning = it.requireApproval
                    view?.showState(if (receiptViewState.state is PickerReceiptScanState.InitialState) {
                        PickerReceiptScanState.InitialState(scanning)
                    } else {
                        receiptViewState.state
                    })
                }, {
                    Logger.e(it)
                })
    }
}
