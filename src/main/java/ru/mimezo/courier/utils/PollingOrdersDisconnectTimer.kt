/*
 * A timer that emits true on timeoutSubject three minutes after refreshTimer starts it. A call
 * made while a timer is running neither restarts nor extends that timer. stopTimer cancels the
 * timer so that the next refreshTimer call starts a new one.
 */
package ru.mimezo.courier.utils

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.SchedulerProvider
import io.reactivex.disposables.Disposables
import io.reactivex.Observable
import timber.log.Timber

class PollingOrdersDisconnectTimer(private val schedulerProvider: SchedulerProvider) {

    /**
     * Starts out disposed, so the first refreshTimer call starts a timer.
     */
    private var timerDisposable = Disposables.disposed()

    val timeoutSubject = PublishSubject.create<Boolean>()

    fun refreshTimer() {
        if (timerDisposable.isDisposed) {
            // The delay runs on the main scheduler and the value is delivered on the io scheduler.
            // Errors are logged with Timber.
            timerDisposable = Observable.just(true)
                    .delay(TIMER_DURATION_MIN, TimeUnit.MINUTES, schedulerProvider.main())
                    .observeOn(schedulerProvider.io())
                    .subscribe({ timeoutSubject.onNext(it) }, Timber::e)
        }
    }

    fun stopTimer() {
        timerDisposable.dispose()
    }

    companion object {
        private const val TIMER_DURATION_MIN = 3L
    }
}
