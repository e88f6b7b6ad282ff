package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Location announcements that happened while no main flow was there to report them; the main
 * flow reads and clears them.
 */
public class LocationAnnounceEventsHolder {
    public final List<LocationAnnounceEvent> events = new ArrayList<>();

    public synchronized void addEvent(LocationAnnounceEvent event) {
        events.add(event);
    }

    public synchronized List<LocationAnnounceEvent> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized void clear() {
        events.clear();
    }
}
