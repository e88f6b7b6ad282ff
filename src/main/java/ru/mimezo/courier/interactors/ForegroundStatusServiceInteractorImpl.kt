/*
 * Tracks whether the app is in the foreground by pushing lifecycle callbacks into a
 * BehaviorSubject. The status stream starts at FOREGROUND and replays the latest status to each
 * new subscriber.
 */
package ru.mimezo.courier.interactors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.mimezo.courier.interactors.ForegroundStatusServiceInteractor.ForegroundStatus
import unnamed.ForegroundListener

class ForegroundStatusServiceInteractorImpl :
    ForegroundStatusServiceInteractor,
    ForegroundListener {
    private val statusSubject: BehaviorSubject<ForegroundStatus> =
        BehaviorSubject.createDefault(ForegroundStatus.FOREGROUND)
    /**
     * Drops repeated values, so two onBackground calls in a row emit BACKGROUND only once.
     */
    private val _status: Observable<ForegroundStatus> by lazy { statusSubject.distinctUntilChanged() }

    override fun onBackground() {
        statusSubject.onNext(ForegroundStatus.BACKGROUND)
    }

    override fun onForeground() {
        statusSubject.onNext(ForegroundStatus.FOREGROUND)
    }

    override fun getStatus(): Observable<ForegroundStatus> = _status
}
