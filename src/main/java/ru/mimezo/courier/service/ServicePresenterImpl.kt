/*
 * Runs the courier app's background work while the service view is attached. On attach it
 * subscribes to config, experiments, ejection zones, time and location streams, and rebuilds a set
 * of interval pollers (detects, shifts, orders, shift changes, assignment, location) each time a
 * new distinct polling config arrives. Long-lived and one-shot subscriptions go into the inherited
 * disposables; the config-driven pollers go into pollingDisposables and the picker-order poll into
 * its own disposable, so each can be replaced separately. Order status changes share one
 * in-progress flag, and assignment polling waits until the first onResume sets started.
 */
package ru.mimezo.courier.service

import java.io.IOException
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.utils.PollingOrdersDisconnectTimer
import ru.mimezo.courier.utils.announce.AnnounceManager
import ru.yandex.protector.sdk.sign.DetectsProvider
import unnamed.AbInteractor
import unnamed.ActivityTracking
import unnamed.AssignmentServiceInteractor
import unnamed.BasePresenter2
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import unnamed.ConfigInteractor
import unnamed.CourierInfoInteractor
import unnamed.DisconnectBottomSheetMediator
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import unnamed.EmptyResult2
import unnamed.LocationAnnouncementNotificationHelper
import unnamed.LocationAnnounceAnalytics
import unnamed.LocationConfigManager
import unnamed.LocationInteractor
import unnamed.LocationTracker
import unnamed.MetricaHandler
import unnamed.MultideliveryRepository
import unnamed.NewOrderAnnounceCommand
import unnamed.NotificationSyncUseCase
import io.reactivex.Observable
import unnamed.OrderManager
import unnamed.OrderTransitionCreator
import unnamed.PollingConfig
import unnamed.PollingConfigStore
import unnamed.RepositoryWrapper
import unnamed.ServicePresenter
import unnamed.ServiceView
import unnamed.ShiftChangesInteractor
import unnamed.CourierShiftManager
import unnamed.TeleportAnomalyDetector
import timber.log.Timber
import unnamed.WrongOrderStatusAnnounceCommand
import unnamed.Experiments
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.pairFactory

/**
 * Implements ServicePresenter for a ServiceView; BasePresenter2 supplies the disposables container
 * used here for attach-time subscriptions and self-removing one-shot requests.
 */
class ServicePresenterImpl(
    private val pickerInteractor: PickerInteractor,
    private val orderInteractor: OrderManager,
    private val shiftInteractor: CourierShiftManager,
    courierInfoInteractor: CourierInfoInteractor,
    private val locationServiceInteractor: LocationInteractor,
    private val timeInteractor: MultideliveryRepository,
    private val assignmentServiceInteractor: AssignmentServiceInteractor,
    private val notificationInteractor: NotificationSyncUseCase,
    private val orderTransitionCreator: OrderTransitionCreator,
    private val activityTracking: ActivityTracking,
    private val shiftChangesInteractor: ShiftChangesInteractor,
    private val locationAnnouncementNotificationHelper: LocationAnnouncementNotificationHelper,
    private val metricaHandler: MetricaHandler,
    private val announceManager: AnnounceManager,
    private val teleportAnomalyDetector: TeleportAnomalyDetector,
    private val locationConfigManager: LocationConfigManager,
    private val pollingConfigManager: PollingConfigStore,
    private val configInteractor: ConfigInteractor,
    private val abInteractor: AbInteractor,
    private val locationService: LocationTracker,
    private val protectorInteractor: RepositoryWrapper,
    private val pollingOrderDisconnectTimer: PollingOrdersDisconnectTimer,
    private val disconnectBottomSheetMediator: DisconnectBottomSheetMediator,
    private val detectsProvider: DetectsProvider
) : BasePresenter2<ServiceView>(), ServicePresenter {
    // Set true before a status request and cleared in that request's doFinally; while it is true,
    // single-order and multi-order changes are dropped, not queued.
    private var statusChangeInProgress = false
    // Becomes true on the first onResume and is never reset here; until then
    // startAssignmentPolling does nothing, so onResume calls it itself to cover a config that
    // arrived earlier.
    private var started = false
    // The order the picker loop is refreshing, or null when none; used to ignore re-selecting the
    // same order and to stop polling when that order is removed.
    private var pickerOrderNumber: String? = null
    // A var because a disposed CompositeDisposable disposes anything added to it later, so each
    // new polling config needs a fresh instance before the start methods add to it.
    private var pollingDisposables = CompositeDisposable()
    // Starts as an empty disposable so dispose() can be called before any picker polling exists.
    private var pickerPollingDisposable: Disposable = Disposables.empty()

    override fun onAttach() {
        // A one-shot sync runs before the continuous time updates subscribed further down.
        syncTime()

        // Each timeout shows the disconnect sheet and then waits for its result; the timer is
        // stopped for every result, but only a FirstEmpty result triggers an immediate order
        // reload.
        val disconnectDisposable = pollingOrderDisconnectTimer.timeoutSubject
            .doOnNext { disconnectBottomSheetMediator.show() }
            .flatMap { disconnectBottomSheetMediator.observeDisconnect() }
            .doOnNext { pollingOrderDisconnectTimer.stopTimer() }
            .filter { it is EmptyResult2.FirstEmpty }
            .subscribe({ loadOrders() }, Timber::e)
        disposables.addDisposable(disconnectDisposable)

        // Config and experiments are zipped, so nothing is set unless both succeed; only the
        // experiments map in the pair's second slot is used here.
        val config = configInteractor.loadConfig()
            .zipWith(abInteractor.loadExperiments(), pairFactory())
            .subscribe({
                val map = it.second
                metricaHandler.setExperiments(Experiments(map))
            }, Timber::e)
        disposables.addDisposable(config)

        val zonesDisposable = locationServiceInteractor.observeEjectionZones()
            .subscribe({
                // Clearing before addAll leaves the detector holding exactly the latest zone list
                // rather than an accumulation of all lists seen.
                teleportAnomalyDetector.areas.clear()
                teleportAnomalyDetector.areas.addAll(it)
            }, Timber::e)
        disposables.addDisposable(zonesDisposable)

        val timeSyncDisposable = timeInteractor.startUpdates()
            .subscribe({ }, Timber::e)
        disposables.addDisposable(timeSyncDisposable )

        // distinctUntilChanged keeps an equal config emitted again from restarting location
        // updates; each distinct config calls startLocationUpdates once.
        val locationConfigDisposable = locationConfigManager.observeConfig()
            .distinctUntilChanged()
            .subscribe({ locationService.startLocationUpdates() }, Timber::e)
        disposables.addDisposable(locationConfigDisposable)

        // distinctUntilChanged stops an identical config from tearing down and restarting every
        // poller.
        val pollingDisposable = pollingConfigManager.getConfigObservable()
            .distinctUntilChanged()
            .subscribe({
                // Restart every polling with the new config
                pollingDisposables.dispose()
                pollingDisposables = CompositeDisposable()
                startDetectsPolling(it)
                startShiftPolling(it)
                startOrderPolling(it)
                startShiftChangesPolling(it)
                // Reads the config from the store instead of using it, and does nothing until
                // started is true.
                startAssignmentPolling()
                startHandleLocation(it)
            }, Timber::e)
        disposables.addDisposable(pollingDisposable)

        // distinct() spans the whole subscription, so an event equal to an earlier one is never
        // announced again while attached; each new one queues an announcement, hides the task's
        // notification and reports analytics.
        val locationChangesDisposable = locationServiceInteractor.observeAnnounceEvents()
            .distinct()
            .subscribe({
                announceManager.addCommand(WrongOrderStatusAnnounceCommand(it.taskId))
                locationAnnouncementNotificationHelper.hideNotification(it.taskId)
                metricaHandler.sendEvent(LocationAnnounceAnalytics(it.taskId))
            }, Timber::e)
        disposables.addDisposable(locationChangesDisposable)

        val questionDisposable = locationServiceInteractor.observeAnnounceEvents()
            .subscribe({

            }, Timber::e)
        disposables.addDisposable(questionDisposable)
    }

    // The initial delay equals the interval, so with detectsInterval 30 uploads happen at 30s,
    // 60s, and so on; zero or a negative value disables detects uploads.
    private fun startDetectsPolling(config: PollingConfig) {
        val detectsInterval = config.detectsInterval
        if (detectsInterval > 0) {
            val detectsDisposable = Observable.interval(
                detectsInterval, detectsInterval, TimeUnit.SECONDS
            )
                .subscribe({
                    uploadDetects()
                }, Timber::e)
            pollingDisposables.addDisposable(detectsDisposable)
        }
    }

    // Delay 0 loads orders at once on every new config; when order polling is disabled the
    // disconnect timer is stopped so it cannot raise the disconnect sheet.
    private fun startOrderPolling(config: PollingConfig) {
        val orderInterval = config.orderInterval
        if (orderInterval > 0) {
            val disposable = Observable.interval(0, orderInterval, TimeUnit.SECONDS)
                .subscribe({
                    loadOrders()
                }, Timber::e)
            pollingDisposables.addDisposable(disposable)
        } else {
            pollingOrderDisconnectTimer.stopTimer()
        }
    }

    // The first shift-changes load waits one full interval; zero or less disables it.
    private fun startShiftChangesPolling(config: PollingConfig) {
        val interval = config.shiftChangesInterval
        if (interval > 0) {
            val disposable = Observable.interval(interval, interval, TimeUnit.SECONDS)
                .subscribe({
                    loadShiftChanges()
                }, Timber::e)
            pollingDisposables.addDisposable(disposable)
        }
    }

    // Unlike shift changes, shifts load immediately (delay 0) and then every interval seconds.
    private fun startShiftPolling(config: PollingConfig) {
        val interval = config.shiftInterval
        if (interval > 0) {
            val shiftDisposable = Observable.interval(0, interval, TimeUnit.SECONDS)
                .subscribe({
                    loadShifts()
                }, Timber::e)
            pollingDisposables.addDisposable(shiftDisposable)
        }
    }

    // Needs started, a current config and a positive assignmentInterval; the first status update
    // comes one interval after polling starts.
    private fun startAssignmentPolling() {
        if (started) {
            val config = pollingConfigManager.getCurrentConfig()
            if (config != null) {
                val interval = config.assignmentInterval
                if (interval > 0) {
                    val disposable = Observable.interval(interval, interval, TimeUnit.SECONDS)
                        .subscribe({ updateAutoAssignmentStatus() }, Timber::e)
                    pollingDisposables.addDisposable(disposable)
                }
            }
        }
    }

    // A positive interval hands the whole config to the interactor's own polling; otherwise the
    // interactor is released.
    private fun startHandleLocation(config: PollingConfig) {
        if (config.locationInterval > 0) {
            val disposable = locationServiceInteractor.startPolling(config)
                .subscribe({ }, Timber::e)
            pollingDisposables.addDisposable(disposable)
        } else {
            locationServiceInteractor.release()
        }
    }

    // A missing config gives interval 0 and nothing is polled; re-selecting the current order
    // keeps its poll running, while a different order disposes the old poll and refreshes
    // immediately. pickerOrderNumber changes only when polling starts.
    override fun onPickerOrderSelected(orderNumber: String) {
        val interval = pollingConfigManager.getCurrentConfig()?.pickerOrderInterval ?: 0L
        if (interval > 0 && orderNumber != pickerOrderNumber) {
            pickerOrderNumber = orderNumber
            pickerPollingDisposable.dispose()
            val disposable = Observable.interval(0, interval, TimeUnit.SECONDS)
                .subscribe({
                    refreshPickerOrder(orderNumber)
                }, Timber::e)
            pickerPollingDisposable = disposable
        }
    }

    // Removing any order other than the polled one leaves picker polling untouched.
    override fun onOrderRemoved(orderNumber: String) {
        if (pickerOrderNumber == orderNumber) {
            pickerPollingDisposable.dispose()
            pickerOrderNumber = null
        }
    }

    // The disposable is a var so the doFinally lambda sees the assigned value; if the request ends
    // during subscribe, doFinally removes only the empty placeholder and the isDisposed check
    // keeps the finished subscription out. Kept in pollingDisposables, so a config change cancels
    // an in-flight refresh.
    private fun refreshPickerOrder(orderNumber: String) {
        var disposable: Disposable = Disposables.empty()
        disposable = pickerInteractor.getPickingOrder(orderNumber)
            .doFinally { pollingDisposables.delete(disposable) }
            .subscribe({ }, Timber::e)
        if (!disposable.isDisposed) pollingDisposables.addDisposable(disposable)
    }

    override fun onTabChanged(newTab: Int, prevTab: Int) {
        // Note the previous tab is passed first.
        activityTracking.trackTab(prevTab, newTab)
    }

    override fun onNotificationRead(id: Int) {
        val disposable = notificationInteractor.dismissNotification(id).subscribe({ }, Timber::e)
        disposables.addDisposable(disposable)
    }

    // Only the first resume has an effect; later resumes never restart assignment polling.
    override fun onResume() {
        if (!started) {
            started = true
            startAssignmentPolling()
        }
    }

    override fun syncTime() {
        val disposable = timeInteractor.syncTime().subscribe({ }, Timber::e)
        disposables.addDisposable(disposable)
    }

    // Uses the same self-removing pattern as refreshPickerOrder but in disposables, so a config
    // change does not cancel a running load.
    private fun loadShiftChanges() {
        var disposable: Disposable = Disposables.empty()
        disposable = shiftChangesInteractor.loadShiftChanges()
            .doFinally { disposables.delete(disposable) }
            .subscribe({ }, Timber::e)
        if (!disposable.isDisposed) disposables.addDisposable(disposable)
    }

    private fun loadShifts() {
        var disposable: Disposable = Disposables.empty()
        disposable = shiftInteractor.loadCourierShifts()
            .doFinally { disposables.delete(disposable) }
            .subscribe({ }, Timber::e)
        if (!disposable.isDisposed) disposables.addDisposable(disposable)
    }

    // Takes the first result of the order load for the started shift; an IOException calls
    // refreshTimer while other errors are only logged, and success stops the timer, which feeds
    // the disconnect flow set up in onAttach.
    private fun loadOrders() {
        var ordersDisposable: Disposable = Disposables.empty()
        ordersDisposable = shiftInteractor.observeStartedShift()
            .flatMap { orderInteractor.loadOrdersAndUpdate(it.value).firstOrError() }
            .doOnError {
                if (it is IOException) {
                    pollingOrderDisconnectTimer.refreshTimer()
                }
            }
            .doFinally { disposables.delete(ordersDisposable) }
            .subscribe({ pollingOrderDisconnectTimer.stopTimer() }, Timber::e)
        if (!ordersDisposable.isDisposed) disposables.addDisposable(ordersDisposable)
    }

    private fun uploadDetects() {
        // Read at each tick, so every upload sends the provider's current data.
        val detectsData = detectsProvider.detectsData
        var disposable: Disposable = Disposables.empty()
        disposable = protectorInteractor.loadData(detectsData)
            .doFinally { disposables.delete(disposable) }
            .subscribe({ }, Timber::e)
        if (!disposable.isDisposed) disposables.addDisposable(disposable)
    }

    // Status and action both go through the same single-order path and share its in-progress flag.
    override fun onOrderStatusChanged(orderNumber: String, status: String) {
        val apiStatus = orderTransitionCreator.toApiStatus(status)
        changeStatusSingleOrder(orderNumber, apiStatus)
    }

    override fun onOrderActionChanged(orderNumber: String, action: String) {
        val apiAction = orderTransitionCreator.toApiAction(action)
        changeStatusSingleOrder(orderNumber, apiAction)
    }

    override fun onMultiOrderChanged(
        firstOrderNumber: String,
        secondOrderNumber: String,
        commonStatus: String
    ) {
        // Both orders receive the same converted status.
        changeStatusMultiOrder(
            firstOrderNumber = firstOrderNumber,
            secondOrderNumber = secondOrderNumber,
            newStatus = orderTransitionCreator.toApiStatus(commonStatus)
        )
    }

    private fun changeStatusSingleOrder(orderNumber: String, newStatus: String) {
        // Only one status change runs at a time, and further calls are ignored while the flag is
        // set. The flag is cleared from doFinally once the request ends.
        if (statusChangeInProgress.not()) {
            statusChangeInProgress = true
            // The pending new-order announcement is removed up front; changeOrderStatus re-adds it
            // if the request fails for an order that was still new.
            announceManager.removeCommand(NewOrderAnnounceCommand(orderNumber))
            val disposable = changeOrderStatus(orderNumber, newStatus)
                .doFinally { statusChangeInProgress = false }
                .subscribe({ }, Timber::e)
            disposables.addDisposable(disposable)
        }
    }

    private fun changeStatusMultiOrder(
        firstOrderNumber: String,
        secondOrderNumber: String,
        newStatus: String
    ) {
        // Shares the flag with single-order changes, so single and multi changes also exclude each
        // other.
        if (statusChangeInProgress.not()) {
            statusChangeInProgress = true
            announceManager.removeCommands(
                listOf(
                    NewOrderAnnounceCommand(firstOrderNumber),
                    NewOrderAnnounceCommand(secondOrderNumber)
                ))
            // These Completables do nothing until mergeArray subscribes; each sends the courier
            // location before its own status change.
            val firstOrder = changeOrderStatus(firstOrderNumber, newStatus)
            val secondOrder = changeOrderStatus(secondOrderNumber, newStatus)
            // Both requests run concurrently, and the flag is cleared once the merged request ends.
            val disposable = Completable.mergeArray(firstOrder, secondOrder)
                .doFinally { statusChangeInProgress = false }
                .subscribe({ }, Timber::e)
            disposables.addDisposable(disposable)
        }
    }

    // Sends the location first, so its failure aborts the change; the order and current shift are
    // zipped as Maybes, so if either is empty the Completable finishes without calling
    // changeOrderStatus.
    private fun changeOrderStatus(orderNumber: String, newStatus: String): Completable {
        return locationServiceInteractor.sendCourierLocation()
            .andThen(orderInteractor.observeOrder(orderNumber))
            .zipWith(shiftInteractor.observeCurrentShift().toMaybe(), pairFactory())
            .flatMapCompletable {
                val order = it.first
                val shift = it.second.value
                orderInteractor.changeOrderStatus(order, newStatus, shift)
                    .doOnError { if (order.status == "new") announceManager.addCommand(NewOrderAnnounceCommand(orderNumber)) }
            }
    }

    override fun onDeafModeEnter() {
        announceManager.enterDeafMode()
    }

    override fun onDeafModeExit() {
        announceManager.exitDeafMode()
    }

    // Runs in disposables, so a config change does not cancel an in-flight assignment update.
    private fun updateAutoAssignmentStatus() {
        var disposable: Disposable = Disposables.empty()
        disposable = assignmentServiceInteractor.observeAutoAssignment()
            .doFinally { disposables.delete(disposable) }
            .subscribe({ }, Timber::e)
        if (!disposable.isDisposed) disposables.addDisposable(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // pollingDisposables and the picker polling are separate from disposables, so they and the
        // disconnect timer are stopped here explicitly.
        pollingOrderDisconnectTimer.stopTimer()
        // Stopping the timer first keeps a late timeout from opening the disconnect sheet during
        // teardown.
        pollingDisposables.dispose()
        pickerPollingDisposable.dispose()
        // locationService is stopped here, while onLocationPause only releases the interactor.
        locationService.stop()
    }

    companion object {}

    override fun onLocationPause() {
        // Unlike onDestroy, this leaves the interval pollers and locationService running.
        locationServiceInteractor.release()
    }
}
