package unnamed;

import ru.mimezo.courier.ui.features.timer.models.TimerInfo;
import ru.mimezo.courier.ui.features.timer.models.TimerType;

/**
 * The running picker timers, one list per timer type.
 */
public interface TimerPrefs {

    TimerInfo findTimer(String orderId, TimerType timerType);

    void removeTimer(String orderId, TimerType timerType);

    void addTimer(TimerInfo timerInfo, TimerType timerType);
}
