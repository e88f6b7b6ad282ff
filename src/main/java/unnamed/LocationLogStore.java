/*
 * Keeps a process-wide, in-memory log of timestamped points and broadcasts it. addLocation appends
 * a point and then pushes a new list copy of the whole log through locationSubject. Readers either
 * take a one-off snapshot or subscribe to observeLocationLogs, which sees only lists published
 * after subscribing, because a PublishSubject does not replay. All state is static, so every
 * Companion call works on the same deque and subject.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayDeque;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;

public final class LocationLogStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Points are only appended in this class; nothing here removes them, so the log grows with
     * every addLocation.
     */
    public static ArrayDeque<TimestampedPoint> locationLogs = new ArrayDeque<>();
    public static final PublishSubject<List<TimestampedPoint>> locationSubject;

    static {
        PublishSubject<List<TimestampedPoint>> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<List<LocationLogModel>>()");
        locationSubject = subject;
    }

    public static final ArrayDeque getLocationLogs() {
        return locationLogs;
    }

    public static final PublishSubject getLocationSubject() {
        return locationSubject;
    }

    public static final class Companion {
        public Companion() {
        }

        public final Flowable<List<TimestampedPoint>> observeLocationLogs() {
            // hide keeps callers from casting back to the subject and emitting into it. LATEST
            // keeps only the newest list when a subscriber falls behind, and no point is lost
            // because each list holds the whole log.
            return this.getLocationSubject().hide().toFlowable(BackpressureStrategy.LATEST);
        }

        public final PublishSubject<List<TimestampedPoint>> getLocationSubject() {
            return LocationLogStore.getLocationSubject();
        }

        public final Observable<List<TimestampedPoint>> getLocationLogsSnapshot() {
            // The copy is taken when this method runs, not at subscription, so later additions do
            // not show up in the returned Observable.
            Observable just = Observable.just(CollectionsKt.toList(LocationLogStore.locationLogs));
            Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(locationLogs.toList())");
            return just;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void addLocation(TimestampedPoint location) {
            Intrinsics.checkParameterIsNotNull(location, "location");
            LocationLogStore.locationLogs.add(location);
            // Publishing a copy rather than the deque keeps subscribers from seeing later appends
            // while they read.
            getLocationSubject().onNext(CollectionsKt.toList(LocationLogStore.locationLogs));
        }
    }
}
