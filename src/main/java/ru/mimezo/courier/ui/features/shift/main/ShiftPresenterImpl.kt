package ru.mimezo.courier.ui.features.shift.main

import io.reactivex.Single
import java.io.IOException
import retrofit2.HttpException
import ru.mimezo.courier.model.shift.exceptions.SaveShiftException
import ru.mimezo.courier.model.shift.exceptions.ShiftException
import ru.mimezo.courier.model.shift.exceptions.ShiftServerErrorException
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import timber.log.Timber
import unnamed.AnalyticsTracker
import unnamed.ApiErrorHandler
import unnamed.AppException
import unnamed.BasePresenter
import unnamed.ChangeShiftModel
import unnamed.ChangeShiftScreen
import unnamed.CourierInfoInteractor
import unnamed.CourierShift
import unnamed.CourierShiftManager
import unnamed.LocationInteractor
import unnamed.LocationPoint
import unnamed.ShiftContainer
import unnamed.ShiftDate
import unnamed.ShiftLocationInteractor
import unnamed.ShiftPullToRefreshEvent
import unnamed.ShiftStatusView
import unnamed.ShiftTaskView
import unnamed.isServerError
import io.reactivex.rxkotlin.plusAssign as addDisposable

/**
 * The shift schedule: the 21-day strip, the day's own shifts and the open shifts of the selected
 * locations, taking and saving open shifts, starting, refusing and swapping own shifts.
 */
class ShiftPresenterImpl(
    private val shiftInteractor: CourierShiftManager,
    private val shiftLocationInteractor: ShiftLocationInteractor,
    private val locationInteractor: LocationInteractor,
    private val courierInfoInteractor: CourierInfoInteractor,
    private val analytics: AnalyticsTracker,
    private val networkErrorResolver: NetworkErrorResolver,
    private val router: AppException
) : BasePresenter<ShiftTaskView>(), ShiftStatusView {

    override fun init() {
        // The manager pushes the day's list, the strip, the save-button state and the hour limit
        // whenever one of them changes, whoever started the change.
        disposables.addDisposable(
            shiftInteractor.observeContainer()
                .subscribe({ view?.showItem(it, false) }, Timber::e)
        )
        disposables.addDisposable(
            shiftInteractor.observeShiftDates()
                .subscribe({ view?.showItems(it, null, false) }, Timber::e)
        )
        disposables.addDisposable(
            shiftInteractor.observeLoading()
                .subscribe({ view?.showSaveChangesButton(it) }, Timber::e)
        )
        disposables.addDisposable(
            shiftInteractor.observeLimit()
                .subscribe({ view?.showRecommendedWorkingHoursWarning(it) }, Timber::e)
        )
    }

    /**
     * First load of the screen. A position (from a deeplink) selects that day of the strip, and
     * the strip scrolls to it.
     */
    override fun showCount(count: Int?) {
        view?.showLoadingShifts()
        disposables.addDisposable(
            shiftInteractor.loadShiftDates()
                .flatMap { dates ->
                    if (count != null && count in dates.indices) {
                        shiftInteractor.loadShiftDatesForDate(dates[count]).toSingle(dates)
                    } else {
                        Single.just(dates)
                    }
                }
                .doOnSuccess { view?.showItems(it, count, false) }
                .flatMap { shiftLocationInteractor.selectedShiftLocations }
                .flatMap { shiftInteractor.getShiftContainer(it) }
                .compose(networkErrorResolver.singleErrorHandler())
                .doFinally { view?.hideLoadingShifts() }
                .subscribe({ showContainer(it, false) }, { handleLoadError(it) })
        )
    }

    /**
     * A day of the strip was tapped: select it and load its shifts.
     */
    override fun showShiftInfo(model: ShiftDate) {
        disposables.addDisposable(
            shiftInteractor.loadShiftDatesForDate(model)
                .doOnSuccess {
                    view?.showItems(it, null, true)
                    view?.showLoadingShifts()
                }
                .flatMapSingleElement { shiftLocationInteractor.selectedShiftLocations }
                .flatMapSingleElement { shiftInteractor.loadContainerWithLimit(it) }
                .doFinally { view?.hideLoadingShifts() }
                .subscribe({ showContainer(it, true) }, { handleLoadError(it) })
        )
    }

    /**
     * Pull to refresh: reloads the shifts and the day's list.
     */
    override fun hideLoading() {
        view?.hideKeyboard()
        disposables.addDisposable(
            shiftLocationInteractor.selectedShiftLocations
                .flatMap { shiftInteractor.refreshContainer(it) }
                .compose(networkErrorResolver.singleErrorHandler())
                .doFinally { view?.showError() }
                .subscribe({
                    shiftInteractor.metricaHandler.send(ShiftPullToRefreshEvent(false))
                    showContainer(it, false)
                }, { handleLoadError(it) })
        )
    }

    /**
     * A shift cell was tapped: its details in a dialog.
     */
    override fun showPauseState(shift: CourierShift) {
        val attributes = shift.attributes
        view?.showShiftInfo(
            shiftInteractor.createShiftDate(shift),
            attributes.startPoint.location.name,
            attributes.guarantee,
            attributes.startLocation?.name
        )
    }

    /**
     * An open shift was checked or unchecked.
     */
    override fun showBanner(model: ChangeShiftModel) {
        disposables.addDisposable(
            shiftInteractor.toggleOpenShift(model)
                .subscribe({ view?.showItem(it, false) }, Timber::e)
        )
    }

    /**
     * "Change availability" from a cell's menu: the swap screen for that shift.
     */
    override fun showResumeState(shift: CourierShift) {
        router.navigate(ChangeShiftScreen(shift.id))
    }

    /**
     * "Cancel" from a cell's menu: ask first, refusing blocks the courier's shifts.
     */
    override fun showEndState(shift: CourierShift) {
        view?.showConfirmationRefuseShift(shift)
    }

    /**
     * The refusal was confirmed.
     */
    override fun showWarning(shift: CourierShift) {
        disposables.addDisposable(
            shiftInteractor.startCourierShift(shift)
                .andThen(reloadContainer())
                .subscribe({ showContainer(it, false) }, { handleActionError(it) })
        )
    }

    /**
     * The start button of a cell: confirm the courier type and the date first.
     */
    override fun showNotice(shift: CourierShift) {
        disposables.addDisposable(
            courierInfoInteractor.getCourierInfo()
                .subscribe({ courierInfo ->
                    view?.showConfirmationDialog(
                        shift.attributes.courierType.orEmpty(),
                        courierInfo.type.orEmpty(),
                        shiftInteractor.createShiftDate(shift),
                        shift.id
                    )
                }, { handleActionError(it) })
        )
    }

    /**
     * Starts the shift at the courier's current location. ignoreWarnings repeats a start the
     * server warned about, after the courier confirmed it.
     */
    override fun showStatus(shiftId: Int, typeCourier: String, ignoreWarnings: Boolean) {
        disposables.addDisposable(
            locationInteractor.observeLocation()
                .firstOrError()
                .map { LocationPoint(it.latitude, it.longitude) }
                .flatMapCompletable {
                    shiftInteractor.changeShiftState(it, shiftId, typeCourier, ignoreWarnings, STATE_STARTED, false)
                }
                .andThen(reloadContainer())
                .doFinally { view?.closeScreen() }
                .subscribe({ showContainer(it, false) }, object : ApiErrorHandler() {
                    override fun onError(msg: String, code: String, statusCode: Int) {
                        when {
                            code in WARNING_CODES ->
                                view?.showWarningShiftConfirmationDialog(msg, typeCourier, shiftId)
                            isServerError(statusCode) -> view?.hideProgress()
                            msg.isNotEmpty() -> view?.showWarningMessage(msg)
                        }
                    }
                })
        )
    }

    /**
     * The save button: the checked open shifts become the courier's.
     */
    override fun showTimer() {
        view?.setLoading2(true)
        disposables.addDisposable(
            shiftLocationInteractor.selectedShiftLocations
                .flatMap { locations ->
                    shiftInteractor.saveOpenShifts(locations)
                        .andThen(shiftInteractor.refreshContainer(locations))
                }
                .doFinally { view?.setLoading2(false) }
                .subscribe({ showContainer(it, true) }, { error ->
                    when {
                        error is ShiftException && error.code == SAVING_TEMPORARY_UNAVAILABLE ->
                            view?.showTitle(error.title)
                        error is ShiftException -> {
                            view?.showSaveShiftError(error.title)
                            reload()
                        }
                        error is SaveShiftException -> {
                            view?.showSaveErrors(error.notSavedShifts)
                            reload()
                        }
                        else -> handleActionError(error)
                    }
                })
        )
    }

    private fun reloadContainer(): Single<ShiftContainer> =
        shiftLocationInteractor.selectedShiftLocations.flatMap { shiftInteractor.refreshContainer(it) }

    private fun reload() {
        disposables.addDisposable(
            reloadContainer().subscribe({ showContainer(it, false) }, { handleLoadError(it) })
        )
    }

    private fun showContainer(container: ShiftContainer, highlight: Boolean) {
        view?.showNoData()
        view?.showItem(container, highlight)
    }

    /**
     * The list could not be loaded: a server failure shows the back-end error block, an
     * unreachable service its stub text.
     */
    private fun handleLoadError(error: Throwable) {
        Timber.e(error)
        when {
            error is ShiftServerErrorException -> view?.hideProgress()
            error is HttpException && isServerError(error.code()) -> view?.hideProgress()
            error is IOException -> {
                view?.showOffline()
                view?.setRefreshing(false)
            }
            else -> {
                view?.showEmptyState()
                view?.setRefreshing(false)
            }
        }
    }

    private fun handleActionError(error: Throwable) {
        Timber.e(error)
        when (error) {
            is ShiftServerErrorException -> view?.hideProgress()
            is ShiftException -> view?.showWarningMessage(error.title)
            else -> view?.showSaveShiftError(analytics.getErrorMessage(error))
        }
    }

    companion object {
        private const val STATE_STARTED = "started"
        private const val SAVING_TEMPORARY_UNAVAILABLE =
            "core.courier_shift.opened_shift.save.error.saving_temporary_unavailable"

        /**
         * Start warnings the courier may override (the same codes the toolbar start handles).
         */
        private val WARNING_CODES = listOf(
            "core.courier_shift.shift_flow_manager.validator.start.too_late",
            "core.courier_shift.shift_flow_manager.validator.stop.end_time"
        )
    }
}
