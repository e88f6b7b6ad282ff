/*
 * Static lookup from the server's status text to a string resource id, filled once when the holder
 * class is first used.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The label of each shift status the server sends (the exact, case-sensitive status strings).
 */
public final class ShiftStatusResources {

    private ShiftStatusResources() {
    }

    public static final class ShiftStatusResourcesHolder {
        /**
         * A status that is not listed, or differs in case or spacing, gets null from get. The map
         * is public and mutable, so a put anywhere changes it for every reader.
         */
        public static final Map<String, Integer> statusTextResources = new HashMap<>();

        static {
            statusTextResources.put("Planned", R.string.shift_status_planned);
            statusTextResources.put("In progress", R.string.shift_status_in_progress);
            statusTextResources.put("Closed", R.string.shift_status_closed);
            statusTextResources.put("Absent", R.string.shift_status_absent);
            statusTextResources.put("Come late", R.string.shift_status_come_late);
            statusTextResources.put("Leave early", R.string.shift_status_leave_early);
            statusTextResources.put("Wrong location", R.string.shift_status_wrong_location);
        }

        private ShiftStatusResourcesHolder() {
        }
    }
}
