package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Changes of the location log: emits once at subscription and then on every change of
 * LocationLogStore.
 */
public final class LocationLog {

    private LocationLog() {
    }

    public static Observable<Object> changes() {
        return LocationLogStore.Companion.observeLocationLogs().toObservable().map(new Function<List<TimestampedPoint>, Object>() {
            @Override
            public Object apply(List<TimestampedPoint> logs) {
                return logs;
            }
        }).startWith(new Object());
    }
}
