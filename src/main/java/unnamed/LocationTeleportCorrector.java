package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's source of courier locations: the fixes LocationTracker publishes, and the last of them.
 */
public final class LocationTeleportCorrector {
    public final LocationTracker locationTracker;

    public LocationTeleportCorrector(LocationTracker locationTracker) {
        Intrinsics.checkNotNullParameter(locationTracker, "locationTracker");
        this.locationTracker = locationTracker;
    }

    /**
     * The last published fix, or null before the first one.
     */
    public final Location2 getLocation() {
        return this.locationTracker.coordinateSubject.getValue();
    }

    /**
     * Each new fix from now on (the last one first, if any). Asked before any fix (no shift yet, so
     * the service has not started the updates), it starts the updates.
     */
    public final Observable<Location2> changingLocations() {
        return this.locationTracker.observeCoordinates().doOnSubscribe(subscription -> {
            if (getLocation() == null) {
                locationTracker.startLocationUpdates();
            }
        });
    }

    public final Observable<Location2> observeLocation() {
        return changingLocations();
    }
}
