/*
 * Shows a view's list of shift changes and handles approving or declining one. init loads the list
 * once, falling back to the cached list on network errors, and only when that load ends does it
 * attach a continuous observer whose emissions redraw the list. refresh and the approve/decline
 * actions only trigger reloads and ignore what they return, so new data reaches the screen through
 * that observer. Every subscription is added to the shared disposables container.
 */
package ru.mimezo.courier.ui.features.shiftchanges

import unnamed.ApiErrorHandler
import unnamed.BasePresenter
import unnamed.MetricaHandler
import unnamed.ShiftChange
import unnamed.ShiftChangeItem
import unnamed.ShiftChangesClickEvent
import unnamed.ShiftChangesDetailsClickEvent
import unnamed.ShiftChangesInteractor
import unnamed.ShiftChangesParamsMapper
import unnamed.ShiftChangesPresenter
import unnamed.ListView
import unnamed.CourierShiftManager
import unnamed.isIgnoredErrorCode
import unnamed.isNetworkError
import unnamed.pairFactory
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Single
import timber.log.Timber
import io.reactivex.Completable

class ShiftChangesPresenterImpl(
    private val shiftChangesInteractor: ShiftChangesInteractor,
    private val shiftInteractor: CourierShiftManager,
    private val shiftChangesParamsMapper: ShiftChangesParamsMapper,
    private val metricaHandler: MetricaHandler,
) : BasePresenter<ListView>(), ShiftChangesPresenter {

    override fun refresh() {
        initShiftChanges()
    }

    override fun init() {
        disposables += shiftChangesInteractor
            .loadShiftChanges()
            // On network errors fall back to the cached shift changes
            .onErrorResumeNext { error ->
                when {
                    error.isNetworkError() -> shiftChangesInteractor.getCachedShiftChanges()
                    else -> Single.error(error)
                }
            }
            .doAfterTerminate {
                view?.hideRefreshing()
                // This runs in doAfterTerminate, so the live observer is attached whether the
                // first load succeeded or failed.
                handleShiftChangesListener()
            }
            .subscribe(this::showShiftChanges, Timber::e)
    }

    private fun handleShiftChangesListener() {
        disposables += shiftChangesInteractor
            .observeShiftChanges()
            .subscribe(this::showShiftChanges, Timber::e)
    }

    private fun initShiftChanges() {
        // The loaded list is discarded here. The view updates only if the observer from
        // handleShiftChangesListener picks up the change.
        disposables += shiftChangesInteractor.loadShiftChanges()
            .doAfterTerminate { view?.hideRefreshing() }
            .subscribe({}, Timber::e)
    }

    override fun decline(shiftId: Int) {
        // Progress appears as soon as runShiftChangeAction subscribes. The confirmation is
        // dismissed once the action and the reload have ended.
        shiftChangesInteractor.declineShiftChange(shiftId)
            .doOnSubscribe { view?.showProgress() }
            .runShiftChangeAction()
    }

    override fun declineClicked(shiftChanges: ShiftChange) {
        // The dialog opens first, and then an analytics event is sent with the shift id and the
        // mapped parameters. The approve path sends a different event type.
        view?.showDeclineDialog(shiftChanges.shiftId)
        metricaHandler.send(
            ShiftChangesDetailsClickEvent(
                shiftChanges.shiftId,
                shiftChangesParamsMapper.map(shiftChanges)
            )
        )
    }

    override fun approve(shiftId: Int) {
        shiftChangesInteractor.approveShiftChange(shiftId)
            .doOnSubscribe { view?.showProgress() }
            .runShiftChangeAction()
    }

    override fun approveClicked(shiftChanges: ShiftChange) {
        view?.showApproveDialog(shiftChanges.shiftId)
        metricaHandler.send(
            ShiftChangesClickEvent(
                shiftChanges.shiftId,
                shiftChangesParamsMapper.map(shiftChanges)
            )
        )
    }

    private fun Completable.runShiftChangeAction() {
        // After the action completes, reload shift changes and shifts together
        disposables += this
            .andThen(
                Single.zip(
                    shiftChangesInteractor.loadShiftChanges(),
                    shiftInteractor.loadCourierShifts(),
                    pairFactory()
                )
            )
            .doAfterTerminate { view?.dismissConfirmation() }
            .subscribe({}, object : ApiErrorHandler() {
                override fun onError(msg: String, code: String, statusCode: Int) {
                    // Errors with an ignored status code or an empty message are dropped without
                    // telling the user.
                    if (!isIgnoredErrorCode(statusCode) && msg.isNotEmpty()) {
                        view?.showError(msg)
                    }
                }
            })
    }

    private fun showShiftChanges(shiftChanges: List<ShiftChange>) {
        // An empty list shows the no-notifications state. Otherwise each ShiftChange is wrapped in
        // a ShiftChangeItem.
        when {
            shiftChanges.isNotEmpty() -> view?.showShiftChanges(shiftChanges.map(::ShiftChangeItem))
            else -> view?.showNoNotifications()
        }
    }
}
