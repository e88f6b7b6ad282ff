/*
 * Pushes the device's last known coordinate to the server every two minutes and, when the server
 * accepts it, tells LocationNotifyDelayedHandler to reset its offline delay. Each cycle is a
 * one-shot timer whose completion calls startTimer again, so pushes repeat until stopTimer
 * disposes the chain.
 */
package ru.mimezo.courier.ui.features.location

import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import unnamed.EmptyResult
import unnamed.LocationMapper2
import unnamed.LocationRepository
import unnamed.LocationTracker
import unnamed.Maybe3
import unnamed.MetricaHandler
import io.reactivex.Observable
import unnamed.PushNetworkLocationEvent
import unnamed.SchedulerProvider
import unnamed.Some
import timber.log.Timber

class NetworkLocationPusher(
    private val locationService: LocationTracker,
    private val locationRepository: LocationRepository,
    private val locationCoordinatesConverter: LocationMapper2,
    private val locationNotifyDelayedHandler: LocationNotifyDelayedHandler,
    private val schedulerProvider: SchedulerProvider,
    private val metricaHandler: MetricaHandler,
) {

    private var timerDisposable: Disposable = Disposables.empty()

    fun startTimer() {
        // Disposing first keeps at most one cycle running when startTimer is called again,
        // including from the completion callback.
        timerDisposable.dispose()

        timerDisposable = Observable.timer(
            TIME_DELAY_SECONDS, TimeUnit.SECONDS,
            schedulerProvider.computation()
        )
            .map {
                // A null coordinate skips both the metric event and the mapping.
                val dummyDetectedLocation = locationService.getLastCoordinate()
                Maybe3
                    .of(
                        dummyDetectedLocation?.also { metricaHandler.reportEvent(PushNetworkLocationEvent(it)) }
                            ?.let { locationCoordinatesConverter.mapLocation(it) }
                    )
            }
            .flatMap {
                // Anything other than Some sends nothing and completes at once, so the next push
                // is still scheduled.
                when (it) {
                    is Some -> {
                        // The next timer starts only after this request finishes, so a slow send
                        // pushes later sends back by the same amount.
                        locationRepository.sendLocations(listOf(it.value))
                            .doOnSuccess { if (it) locationNotifyDelayedHandler.resetDelay() }
                            .toObservable()
                    }
                    else -> Observable.empty()
                }
            }
            // Schedules the next push once this one completes
            .doOnComplete { startTimer() }
            .subscribe(
                {},
                {
                    // An error ends the cycle without reaching the completion callback, so pushes
                    // stop until startTimer is called again.
                    Timber.e(it)
                }
            )
    }

    fun stopTimer() {
        timerDisposable.dispose()
    }

    companion object {
        private const val TIME_DELAY_SECONDS = 120L
    }
}
