/*
 * Mutable x, y point tagged with a timestamp.
 */
package unnamed;

public class TimestampedPoint {
    public double x;
    public double y;
    public long timestamp;

    /**
     * Leaves x, y and timestamp at zero.
     */
    public TimestampedPoint() {
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public TimestampedPoint(double x, double y) {
        this();
        this.x = x;
        this.y = y;
        // Stamps the creation time from DateFormatter2.getCurrentTime.
        this.timestamp = DateFormatter2.getCurrentTime();
    }
}
