/*
 * Mirrors PauseManager's state on the view: paused shows a minute count and calls navigateBack,
 * resumed calls hideLoading. init applies the current state first, then follows changes, and
 * refreshes the count on every time update.
 */
package ru.mimezo.courier.ui.features.shift.pause

import ru.mimezo.courier.model.Time

import unnamed.BasePresenter2
import unnamed.CourierView2
import unnamed.MultideliveryRepository
import unnamed.OrderActionsView
import unnamed.TimeManager
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class PauseBannerPresenter(
  private val pauseManager: PauseManager,
  private val timeManager: TimeManager,
  private val timeInteractor: MultideliveryRepository
) : BasePresenter2<OrderActionsView>(), CourierView2 {

  override fun init() {
    // The state stream does not replay past states, so without this call the view would wait for
    // the next change.
    applyPauseState(pauseManager.getCurrentState())
    disposables.addDisposable(
      pauseManager.observeStates()
        .subscribe({ state -> applyPauseState(state) }, Timber::e)
    )
    disposables.addDisposable(
      timeInteractor.observeTimeUpdates()
        .subscribe({
          val state = pauseManager.getCurrentState()
          // Only the minute count is redrawn on each tick, and navigateBack is not called again.
          if (state is PauseManager.PauseState.Paused) view?.showErrorMessage(
            calculateElapsedMinutes(state.pauseTime)
          )
        }, Timber::e)
    )
  }

  private fun applyPauseState(state: PauseManager.PauseState) {
    when (state) {
      is PauseManager.PauseState.Paused -> {
        view?.apply {
          showErrorMessage(calculateElapsedMinutes(state.pauseTime))
          navigateBack()
        }
      }
      is PauseManager.PauseState.Resumed -> {
        view?.hideLoading()
      }
    }
  }

  /**
   * Counts minutes from now until the pause time, dropping any fraction and never going below
   * zero. A pause time 150,000 ms ahead gives 2, and one that has already passed gives 0.
   */
  private fun calculateElapsedMinutes(time: Time): Int =
    ((time.time - timeManager.now()) / (1000 * 60)).toInt().let { if (it < 0) 0 else it }

}
