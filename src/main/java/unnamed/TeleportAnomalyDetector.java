package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the ejection zones (areas where a jump of the courier's location is not trusted); the
 * service replaces them with each load.
 */
public final class TeleportAnomalyDetector {
    public final List<EjectionZoneModel> areas = new CopyOnWriteArrayList<>();

    public final List<EjectionZoneModel> getAreas() {
        return this.areas;
    }
}
