/*
 * Sends each list of selected shift locations from the interactor to the attached view. A click
 * asks the router to navigate to ShiftLocationScreen.BACK.
 */
package ru.mimezo.courier.ui.features.shift.main.locations.mvp

import unnamed.AppException
import unnamed.BasePresenter2
import unnamed.ShiftLocationPresenter
import unnamed.ShiftLocationScreen
import unnamed.ShiftLocationInteractor
import unnamed.ShiftsView
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ShiftLocationPresenterImpl(
  private val interactor: ShiftLocationInteractor,
  private val router: AppException
) : BasePresenter2<ShiftsView>(),
  ShiftLocationPresenter {

  override fun init() {
    // The view is looked up on each emission, so lists that arrive while no view is attached are
    // dropped.
    disposables.addDisposable(
      interactor.selectedShiftLocations
        .subscribe({ view?.showShifts(it) }, Timber::e)
    )
  }

  override fun onClick() {
    router.navigate(ShiftLocationScreen.BACK)
  }
}
