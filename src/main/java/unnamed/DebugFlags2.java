/*
 * Holds two process-wide static flags; createSettings copies their current values into a new
 * ToggleState, strict flag first, so later setter calls don't change earlier snapshots.
 */
package unnamed;

public class DebugFlags2 {
    public static boolean strictMode;
    public static boolean debugMode;

    public static void setDebugMode(boolean z) {
        debugMode = z;
    }

    public static void setStrictMode(boolean z) {
        strictMode = z;
    }

    public static ToggleState createSettings() {
        return new ToggleState(strictMode, debugMode);
    }
}
