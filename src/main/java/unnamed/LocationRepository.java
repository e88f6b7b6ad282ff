package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import ru.mimezo.courier.model.location.EjectionZone;

/**
 * The courier's locations: collects them while started and sends them to the server; also loads
 * the ejection zones and keeps the last loaded ones.
 */
public interface LocationRepository {

    /**
     * Loads the zones from the server and keeps them.
     */
    Single<List<EjectionZone>> fetchEjectionZones();

    /**
     * The zones kept from the last load.
     */
    Single<List<EjectionZone>> getEjectionZones();

    void clearEjectionZones();

    /**
     * Drops the points collected and not yet sent.
     */
    void clearLocations();

    /**
     * Sends the given points; emits whether the server took them.
     */
    Single<Boolean> sendLocations(List<LocationRequestBody> coordinates);

    Observable<Location2> observeLocations();

    /**
     * Sends the points collected so far; emits false when there is nothing to send.
     */
    Observable<Boolean> sendCoordinates();

    void startCollectLocation();

    void disposeLocationUpdates();
}
