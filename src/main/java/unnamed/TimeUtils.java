/*
 * Converts milliseconds to whole seconds while keeping −1 as a sentinel.
 */
package unnamed;

public final class TimeUtils {

    public static int millisToSeconds(int mills) {
        // Integer division truncates toward zero, so 1999 gives 1 and −1500 gives −1, while −1
        // itself stays −1 instead of becoming 0.
        return mills == -1 ? -1 : mills / 1000;
    }

}
