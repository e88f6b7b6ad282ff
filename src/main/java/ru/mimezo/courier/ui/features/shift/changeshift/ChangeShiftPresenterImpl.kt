/*
 * Presents the screen for switching to a crossed shift. It loads candidate shifts for a shift id
 * and the currently selected shift locations, keeps the list in sync as the user picks one, and
 * saves the change. Each Rx chain is added to compositeDisposable, and view updates are skipped
 * while viewOptionalState is null. A successful save navigates back, while a failed one goes to
 * handleError, which may call loadCrossedShifts again.
 */
package ru.mimezo.courier.ui.features.shift.changeshift

import ru.mimezo.courier.model.shift.exceptions.SaveShiftException
import ru.mimezo.courier.model.shift.exceptions.ShiftException
import ru.mimezo.courier.model.shift.exceptions.ShiftServerErrorException
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import timber.log.Timber

import unnamed.AppRouter
import unnamed.BasePresenter
import unnamed.ChangeShiftModel
import unnamed.ChangeShiftPresenter
import unnamed.ChangeShiftView
import unnamed.ErrorCallback
import unnamed.CourierShiftManager
import unnamed.ShiftLocationInteractor
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.isServerError

class ChangeShiftPresenterImpl(
    private val shiftInteractor: CourierShiftManager,
    private val shiftLocationInteractor: ShiftLocationInteractor,
    private val networkErrorResolver: NetworkErrorResolver,
    private val router: AppRouter
) : BasePresenter<ChangeShiftView>(), ChangeShiftPresenter {


    /**
     * Loads the shifts that cross shiftId for the selected locations and shows them in the list
     * and save button; failures pass through the network error resolver before reaching the
     * callback.
     */
    override fun loadCrossedShifts(shiftId: Int) {
        compositeDisposable.addDisposable(
            shiftLocationInteractor.selectedShiftLocations
                .flatMap { shiftInteractor.loadChangeShifts(shiftId, it) }
                .compose(networkErrorResolver.singleErrorHandler())
                .subscribe({ crossedShifts ->
                    if (crossedShifts.isEmpty()) {
                        // An empty result shows the loading state and hides the save button
                        // instead of setting an empty list.
                        viewOptionalState?.apply {
                            showLoading()
                            setSaveButtonVisible(false)
                        }
                    } else {
                        viewOptionalState?.apply {
                            setShifts(crossedShifts)
                            setSaveButtonVisible(true)
                            // Save is enabled only if at least one returned shift is already
                            // selected, so three shifts with none selected keep it disabled.
                            setSaveButtonEnabled(crossedShifts.any { it.isSelected })
                        }
                    }
                }, object : ErrorCallback {
                    override fun onError(message: String, code: Int) {
                        // Only server-error codes reach the view; other messages and codes are not
                        // shown here.
                        if (isServerError(code)) {
                            viewOptionalState?.showServerError()
                        }
                    }
                })
        )
    }

    override fun changeShift(shiftId: Int) {
        compositeDisposable.addDisposable(
            shiftLocationInteractor
                .selectedShiftLocations.flatMapCompletable {
                    shiftInteractor.changeShiftStateFor(shiftId, it)
                }
                .compose(shiftInteractor.applySchedulers())
                .compose(networkErrorResolver.completableErrorHandler())
                .doOnSubscribe {
                    viewOptionalState?.showSavingProgress(true)
                }
                .doFinally {
                    viewOptionalState?.showSavingProgress(false)
                }
                .subscribe({
                    router.back()
                }, {
                    handleError(it, shiftId)
                })
        )
    }

    override fun onDestroy() {
    }

    /**
     * Each emission of changed shifts for the picked opened shift replaces the list and enables
     * saving; errors are only logged.
     */
    override fun selectShift(changeShiftModel: ChangeShiftModel) {
        compositeDisposable.addDisposable(
            shiftInteractor.observeChangedShifts(changeShiftModel.openedShift)
                .subscribe({
                    viewOptionalState?.apply {
                        setShifts(it)
                        setSaveButtonEnabled(true)
                    }
                }, Timber::e)
        )
    }


    private fun handleError(throwable: Throwable, shiftId: Int) {
        // Branches are checked in order and the first match wins; a throwable of any other type
        // shows nothing beyond the progress cleared by doFinally.
        when (throwable) {
            is ShiftException -> {
                // Saving is temporarily unavailable: report it without reloading the shifts
                if (throwable.code == "core.courier_shift.opened_shift.save.error.saving_temporary_unavailable") {
                    viewOptionalState?.showTemporaryShiftUnavailable(throwable.title)
                } else {
                    viewOptionalState?.showError(throwable.title)
                    // Reloading rebuilds the list and save button state through loadCrossedShifts
                    // after the error is shown.
                    loadCrossedShifts(shiftId)
                }
            }
            is SaveShiftException -> {
                viewOptionalState?.showSaveShiftErrors(throwable.notSavedShifts)
                loadCrossedShifts(shiftId)
            }
            is ShiftServerErrorException -> {
                viewOptionalState?.showServerError()
            }
        }
    }

}
