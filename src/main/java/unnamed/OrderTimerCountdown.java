package unnamed;

import java.util.concurrent.TimeUnit;

import ru.mimezo.courier.ui.features.timer.models.TimerInfo;
import ru.mimezo.courier.ui.features.timer.models.TimerType;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Turns a stored order timer into a stream of remaining-seconds values.
 */
public final class OrderTimerCountdown {
    public final TimerRepository timerRepository;
    public final SchedulerProvider schedulerProvider;
    public final TimeManager timeManager;

    public OrderTimerCountdown(TimerRepository timerRepository, SchedulerProvider schedulerProvider, TimeManager timeManager) {
        Intrinsics.checkParameterIsNotNull(timerRepository, "timerRepository");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(timeManager, "timeManager");
        this.timerRepository = timerRepository;
        this.schedulerProvider = schedulerProvider;
        this.timeManager = timeManager;
    }

    /**
     * Static bridges used by the anonymous functions below.
     */
    public static final long access$remainingSeconds(OrderTimerCountdown orderTimerCountdown, TimerInfo timerInfo) {
        return orderTimerCountdown.remainingSeconds(timerInfo);
    }

    public static final SchedulerProvider access$getSchedulerProvider$p(OrderTimerCountdown orderTimerCountdown) {
        return orderTimerCountdown.schedulerProvider;
    }

    /**
     * Bit 4 of mask marks period as omitted, and period then defaults to 1 second.
     */
    public static Observable observeDelay$default(OrderTimerCountdown orderTimerCountdown, String orderId, TimerType timerType, long period, int mask, Object marker) {
        if ((mask & 4) != 0) {
            period = 1;
        }
        return orderTimerCountdown.observeDelay(orderId, timerType, period);
    }

    /**
     * Starts the order's timer of this type, unless it runs already, and counts it down. Nothing
     * the app receives gives a length, so every timer is given TIMER_SECONDS.
     */
    public final Observable<Long> startTimer(String orderId, TimerType timerType) {
        return timerRepository.startTimer(new TimerInfo(orderId, timeManager.currentTimeMillis(), TIMER_SECONDS), timerType)
                .andThen(observeDelay(orderId, timerType));
    }

    public static final long TIMER_SECONDS = 600;

    /**
     * The same with the default period of 1 second.
     */
    public final Observable<Long> observeDelay(String orderId, TimerType timerType) {
        return observeDelay(orderId, timerType, 1);
    }

    /**
     * For each TimerInfo from the repository, emits the remaining seconds at once and again every
     * period seconds. switchMap drops the earlier inner stream when a new TimerInfo arrives.
     */
    public final Observable<Long> observeDelay(String orderId, TimerType timerType, long period) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(timerType, "timerType");
        Observable<Long> flatMap = this.timerRepository.getTimer(orderId, timerType).switchMap(new Function<TimerInfo, Observable<Long>>() {
            @Override
            public final Observable<Long> apply(final TimerInfo info) {
                Intrinsics.checkParameterIsNotNull(info, "info");
                // interval ticks on the main scheduler. startWith adds the immediate tick.
                // The emitted numbers are ignored and only trigger a fresh remainingSeconds
                // reading.
                return Observable.interval(period, TimeUnit.SECONDS, OrderTimerCountdown.access$getSchedulerProvider$p(OrderTimerCountdown.this).main()).startWith(1L).map(new Function<Long, Long>() {
                    @Override
                    public final Long apply(Long it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return Long.valueOf(OrderTimerCountdown.access$remainingSeconds(OrderTimerCountdown.this, info));
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "timerRepository.getTimer…areTime(info) }\n        }");
        return flatMap;
    }

    /**
     * Elapsed milliseconds are rounded to whole seconds and subtracted from prepareTime. 600 with
     * 90,400 ms elapsed gives 600 - 90 = 510. The result goes negative once the time has passed.
     */
    public final long remainingSeconds(TimerInfo timerInfo) {
        return timerInfo.getPrepareTime() - MathKt.roundToLong((this.timeManager.currentTimeMillis() - timerInfo.getStartTimeInMillis()) / 1000.0);
    }
}
