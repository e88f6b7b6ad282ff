package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import ru.mimezo.courier.model.timer.exceptions.TimerNotAvailableException
import ru.mimezo.courier.ui.features.timer.models.TimerInfo
import ru.mimezo.courier.ui.features.timer.models.TimerType

/**
 * The order timers kept in the timer preferences (one list per timer type).
 */
class TimerRepository(private val timerPrefs: TimerPrefs) {

    /**
     * Fails with TimerNotAvailableException when the order has no timer of this type.
     */
    fun getTimer(orderId: String, timerType: TimerType): Observable<TimerInfo> =
        Observable.fromCallable { timerPrefs.findTimer(orderId, timerType) ?: throw TimerNotAvailableException() }

    /**
     * Stores the timer unless the order has one of this type already, so a timer keeps its start.
     */
    fun startTimer(timerInfo: TimerInfo, timerType: TimerType): Completable =
        Completable.fromAction {
            timerPrefs.findTimer(timerInfo.orderId, timerType) ?: timerPrefs.addTimer(timerInfo, timerType)
        }

    /**
     * Removes the order's timer; fails with TimerNotAvailableException when there is none.
     */
    fun stopTimer(orderId: String, timerType: TimerType): Completable =
        Completable.fromAction {
            timerPrefs.findTimer(orderId, timerType) ?: throw TimerNotAvailableException()
            timerPrefs.removeTimer(orderId, timerType)
        }
}
