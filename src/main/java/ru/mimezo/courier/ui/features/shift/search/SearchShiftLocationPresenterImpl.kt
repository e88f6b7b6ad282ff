/*
 * Drives the shift location search screen by turning view actions into ShiftLocationInteractor
 * calls and pushing the resulting lists and selection changes to ShiftChangesView. Each
 * stream-based method subscribes at once and adds the subscription to the inherited
 * compositeDisposable, so the base presenter can cancel pending work, and failures are only logged
 * through Timber. Results reach the view through view?., so they are dropped while no view is
 * attached. Going back first reports the selected locations and only then exits through the
 * router.
 */
package ru.mimezo.courier.ui.features.shift.search

import unnamed.AppRouter
import unnamed.BasePresenter
import unnamed.SearchShiftLocationPresenter
import unnamed.ShiftChangesView
import unnamed.ShiftLocationModel
import unnamed.ShiftLocationInteractor
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class SearchShiftLocationPresenterImpl(
        private val shiftLocationInteractor: ShiftLocationInteractor,
        private val router: AppRouter
) : BasePresenter<ShiftChangesView>(),
    SearchShiftLocationPresenter {

    /**
     * Replays the stored selection into the view one location at a time, marking each as accepted.
     */
    override fun initSelectedShiftLocations() {
        compositeDisposable.addDisposable(
                shiftLocationInteractor.getSelectedShiftLocations()
                        .subscribe({ listLocations ->
                            listLocations.forEach {
                                view?.showChangeAccepted(it)
                            }
                        }, Timber::e)
        )
    }

    override fun init() {
        compositeDisposable.addDisposable(
                shiftLocationInteractor.getAllShiftLocations()
                        .subscribe({
                            view?.showChanges(it)
                        }, Timber::e)
        )
    }

    /**
     * After deselecting, the refreshed list is shown before the location is marked rejected.
     */
    override fun deleteShiftLocationFromToolbar(location: ShiftLocationModel) {
        compositeDisposable.addDisposable(
                shiftLocationInteractor.deselectLocation(location)
                        .subscribe({
                            view?.run {
                                showChanges(it)
                                showChangeRejected(location)
                            }
                        }, Timber::e)
        )
    }

    override fun searchShiftLocation(searchWord: String) {
        compositeDisposable.addDisposable(
                shiftLocationInteractor.searchShiftLocations(searchWord)
                        .subscribe({
                            view?.showChanges(it)
                        }, Timber::e)
        )
    }

    override fun openLocation(location: ShiftLocationModel) {
        view?.showChangeDetails(location)
    }

    /**
     * On success the new list is shown, the location is marked accepted and showEmpty is called,
     * in that order.
     */
    override fun clickShiftLocationOnList(location: ShiftLocationModel) {
        compositeDisposable.addDisposable(
                shiftLocationInteractor.selectLocation(location)
                        .subscribe({
                            view?.run {
                                showChanges(it)
                                showChangeAccepted(location)
                                showEmpty()
                            }
                        }, Timber::e)
        )
    }

    /**
     * If reporting fails the error is only logged and router.exit is never reached, so the screen
     * stays open.
     */
    override fun onBackPressed() {
        compositeDisposable.addDisposable(
                shiftLocationInteractor.reportSelectedLocations()
                        .subscribe({
                            router.exit()
                        }, Timber::e)
        )
    }

}
