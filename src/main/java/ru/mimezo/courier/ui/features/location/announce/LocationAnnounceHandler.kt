/*
 * Watches the courier's location and fires an announce event for each task once the courier has
 * stayed at least the task's distance from its point for its minimum time. Location updates are
 * sampled once a second and passed to processTasks, which shares the task list with the other
 * synchronized methods under the object's lock.
 */
package ru.mimezo.courier.ui.features.location.announce

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import unnamed.DistanceCalculator
import unnamed.Location2
import unnamed.LocationAnnounceEvent
import unnamed.LocationAnnounceEventsHolder
import unnamed.LocationAnnounceTask
import unnamed.LocationTeleportCorrector as LocationProvider
import io.reactivex.Observable
import unnamed.SchedulerProvider
import timber.log.Timber

class LocationAnnounceHandler(
    private val locationProvider: LocationProvider,
    private val distanceManager: DistanceCalculator,
    private val locationAnnounceEventsHolder: LocationAnnounceEventsHolder,
    private val schedulerProvider: SchedulerProvider
) {

    private val tasks = mutableListOf<LocationAnnounceTask>()
    private val eventSubject = PublishSubject.create<LocationAnnounceEvent>()
    private var timerDisposable: Disposable = Disposables.empty()

    @Synchronized
    fun startHandling() {
        timerDisposable = locationProvider.observeLocation()
            .sample(UPDATE_FREQUENCY_MILLISECONDS, TimeUnit.MILLISECONDS, schedulerProvider.main())
            .observeOn(schedulerProvider.io())
            .subscribe(
                {
                    processTasks(it)
                },
                {
                    Timber.e(it)
                }
            )
    }

    @Synchronized
    fun stopHandling() {
        timerDisposable.dispose()
        tasks.clear()
    }

    @Synchronized
    fun addTask(task: LocationAnnounceTask) {
        // After stopHandling the disposable is disposed, so tasks are dropped until startHandling
        // runs again.
        if (timerDisposable.isDisposed) {
            return
        }

        // Ids already present are ignored even when that task was deactivated, until stopHandling
        // clears the list.
        if (tasks.none { it.id == task.id }) {
            tasks.add(task)
            // Checks the new task against the current location at once instead of waiting for the
            // next sampled update.
            locationProvider.getLocation()?.let { processTasks(it) }
        }
    }

    @Synchronized
    fun removeTask(taskId: String) {
        // The task stays in the list but processTasks skips it; an unknown id does nothing.
        tasks.firstOrNull { it.id == taskId }?.active = false
    }

    fun observeEvents(): Observable<LocationAnnounceEvent> {
        return eventSubject.hide()
    }

    // Fires an event once the courier has stayed beyond the task's distance for the required time
    @Synchronized
    private fun processTasks(location: Location2) {
        tasks.filter { it.active }.forEach { task ->
            runCatching {
                val distance = distanceManager.distanceBetween(location.latitude, location.longitude, task.latitude, task.longitude)
                if (distance >= task.distance) {
                    if (task.timestamp == null) {
                        task.timestamp = System.currentTimeMillis()
                    } else {
                        // minTimeLocationOut is in seconds: with 30, a first out-of-range fix at 0
                        // ms stamps the task, a fix at 29000 ms does nothing, and one at 30000 ms
                        // fires and deactivates it.
                        if (System.currentTimeMillis() - task.timestamp!! >= task.minTimeLocationOut * 1000) {
                            task.active = false
                            LocationAnnounceEvent(task.id, task.payload).also {
                                locationAnnounceEventsHolder.addEvent(it)
                                eventSubject.onNext(it)
                            }
                        }
                    }
                } else {
                    // Coming back within range restarts the wait from the next out-of-range fix.
                    task.timestamp = null
                }
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    private companion object {
        const val UPDATE_FREQUENCY_MILLISECONDS = 1000L
    }
}
