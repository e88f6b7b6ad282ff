/*
 * Tracks pause state from the pause time reported through PauseProxy and publishes each change.
 * start registers this object as the proxy's listener. stop unregisters it, drops pending requests
 * and forgets the pause time. A real change of pause time emits the new state and reloads shifts,
 * and a pause flag that contradicts the stored state refreshes courier info.
 */
package ru.mimezo.courier.ui.features.shift.pause

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.mimezo.courier.model.Time

import io.reactivex.disposables.CompositeDisposable
import unnamed.CourierInfoInteractor
import unnamed.CourierShiftManager
import unnamed.PauseProxy
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class PauseManager(
  private val shiftInteractor: CourierShiftManager,
  private val pauseProxy: PauseProxy,
  private val courierInfoInteractor: CourierInfoInteractor
) : PauseProxy.PauseListener {

  /**
   * Null means resumed, and getCurrentState derives the state from this field alone.
   */
  private var pauseTime: Time? = null
  private var disposables = CompositeDisposable()
  private val stateSubject = PublishSubject.create<PauseState>()

  override fun onPauseTimeChanged(pauseTime: Time?) {
    // Compares the time values, so a repeated time, or null after null, emits nothing and skips
    // the shift reload.
    if (pauseTime?.time != this.pauseTime?.time) {
      this.pauseTime = pauseTime
      stateSubject.onNext(getCurrentState())
      syncShifts()
    }
  }

  fun getCurrentState(): PauseState = pauseTime?.let { PauseState.Paused(it) } ?: PauseState.Resumed

  fun start() {
    pauseProxy.listener = this
  }

  fun stop() {
    // clear, unlike dispose, leaves the container usable for requests added after a later start.
    disposables.clear()
    pauseTime = null
    pauseProxy.listener = null
  }

  private fun syncShifts() {
    disposables.addDisposable(
      shiftInteractor.loadCourierShifts()
        .subscribe({ }, Timber::e)
    )
  }

  // Refreshes courier info when the reported pause flag disagrees with the known state
  override fun onPauseChanged(isPaused: Boolean) = with(getCurrentState()) {
    // For example, isPaused true while pauseTime is null gives Resumed, so courier info is
    // refreshed, while true during Paused does nothing.
    if (isPaused && this is PauseState.Resumed || !isPaused && this is PauseState.Paused) {
      disposables.addDisposable(
        courierInfoInteractor.refresh()
          .subscribe({ }, Timber::e)
      )
    }
  }

  /**
   * Subscribers get only the states emitted after they subscribe.
   */
  fun observeStates(): Observable<PauseState> = stateSubject.hide()

  sealed class PauseState {
    class Paused(val pauseTime: Time) : PauseState()
    object Resumed : PauseState()
  }
}
