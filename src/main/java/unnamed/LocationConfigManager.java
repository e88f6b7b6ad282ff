package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

/**
 * The location update config in force. It starts with the default (10 s, any distance); the
 * location tracker reads it when it (re)starts its updates, the service restarts them when it
 * changes.
 */
public final class LocationConfigManager {
    public static final long DEFAULT_MIN_TIME = 10000L;
    public static final float DEFAULT_MIN_DISTANCE = 0f;

    public final BehaviorSubject<LocationConfig> configSubject =
            BehaviorSubject.createDefault(new LocationConfig(DEFAULT_MIN_TIME, DEFAULT_MIN_DISTANCE));

    public final LocationConfig getConfig() {
        return configSubject.getValue();
    }

    public final void setConfig(LocationConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        configSubject.onNext(config);
    }

    public final Observable<LocationConfig> observeConfig() {
        return configSubject.hide();
    }
}
