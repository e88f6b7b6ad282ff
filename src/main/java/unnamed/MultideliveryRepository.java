package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The time interactor: a shared tick (the current app time every TICK_SECONDS, on the main
 * thread) for screens that show times and countdowns, and the sync of the app clock with network
 * time.
 */
public class MultideliveryRepository {
    public static final long TICK_SECONDS = 10;
    public static final long SYNC_HOURS = 1;

    public final TimeManager timeManager;
    public final NtpTimeContract ntpTimeRepository;
    public final SchedulerProvider schedulerProvider;
    public final Observable<Long> ticks;

    public MultideliveryRepository(TimeManager timeManager, NtpTimeContract ntpTimeRepository, SchedulerProvider schedulerProvider) {
        this.timeManager = timeManager;
        this.ntpTimeRepository = ntpTimeRepository;
        this.schedulerProvider = schedulerProvider;
        this.ticks = Observable.interval(0, TICK_SECONDS, TimeUnit.SECONDS, schedulerProvider.background())
                .map(tick -> timeManager.now())
                .observeOn(schedulerProvider.ui())
                .share();
    }

    public Observable<Long> observeTimeUpdates() {
        return ticks;
    }

    public Observable<Long> getUpdatingTime() {
        return ticks;
    }

    public Observable<Long> observeUpdates() {
        return ticks;
    }

    /**
     * Syncs the app clock with network time once.
     */
    public Single<NtpTime> syncTime() {
        return ntpTimeRepository.fetchNetworkTime().doOnSuccess(timeManager::applyNetworkTime);
    }

    /**
     * Syncs now and then every SYNC_HOURS while subscribed; a failed sync is skipped.
     */
    public Observable<NtpTime> startUpdates() {
        return Observable.interval(0, SYNC_HOURS, TimeUnit.HOURS, schedulerProvider.background())
                .flatMapMaybe(tick -> syncTime().toMaybe().onErrorComplete());
    }
}
