package unnamed;

/**
 * A source of the current time.
 */
public interface TimeSource {

    /**
     * The device time in milliseconds.
     */
    static long now() {
        return System.currentTimeMillis();
    }
}
