/*
 * Tracks whether the courier counts as online based on how recently a location push succeeded,
 * publishing each change and managing a delay notification. Each resetDelay cancels the
 * notification, feeds a tick to a debounced subject and sets the status online. Three minutes
 * without another tick make the timer subscription set the status offline and show the
 * notification. cancelTimer ends that subscription until the next resetDelay restarts it.
 */
package ru.mimezo.courier.ui.features.location

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.utils.CommonParams.LocationDelayStatus
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import unnamed.ResourcesProvider as LocationNotificationHelper
import io.reactivex.Observable
import unnamed.SchedulerProvider
import io.reactivex.Single
import timber.log.Timber

class LocationNotifyDelayedHandler(
    private val schedulerProvider: SchedulerProvider,
    private val locationNotificationHelper: LocationNotificationHelper,
) {

    private val timerSubject = PublishSubject.create<Boolean>()
    private val statusSubject = PublishSubject.create<LocationDelayStatus>()
    /**
     * Read as a snapshot by currentStatus because statusSubject replays nothing to observers that
     * subscribe later.
     */
    private var status = LocationDelayStatus.COURIER_ONLINE

    private var timerDisposable: Disposable = Disposables.disposed()

    init {
        startTimer()
    }

    fun resetDelay() {
        if (timerDisposable.isDisposed) {
            startTimer()
        }
        locationNotificationHelper.cancelDelayNotification()
        timerSubject.onNext(true)
        status = LocationDelayStatus.COURIER_ONLINE
        statusSubject.onNext(status)
    }

    fun cancelTimer() {
        if (!timerDisposable.isDisposed) {
            timerDisposable.dispose()
        }
    }

    fun currentStatus(): Single<LocationDelayStatus> {
        return Single.just(status)
    }

    // Marks the courier offline when no reset arrives within the delay
    private fun startTimer() {
        // Debounce waits for a first tick, so after construction the status stays online until one
        // reset happens and three minutes then pass without another.
        timerDisposable = timerSubject
            .debounce(TIMER_DELAY_MINUTES, TimeUnit.MINUTES, schedulerProvider.main())
            .observeOn(schedulerProvider.io())
            .subscribe(
                {
                    status = LocationDelayStatus.COURIER_OFFLINE
                    statusSubject.onNext(status)

                    locationNotificationHelper.showDelayNotification()
                },
                { Timber.e(it) }
            )
    }

    fun observeStatus(): Observable<LocationDelayStatus> {
        return statusSubject.hide()
    }

    companion object {
        const val TIMER_DELAY_MINUTES = 3L
    }
}
