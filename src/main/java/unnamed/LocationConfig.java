/*
 * Immutable pair of update limits, a minimum interval in milliseconds and a minimum distance in
 * metres. It is compared by value, so two configs with the same numbers are equal and hash alike.
 */
package unnamed;

/**
 * How often location updates are asked for: at most every minTime milliseconds and every
 * minDistance metres.
 */
public final class LocationConfig {
    public final long minTime;
    public final float minDistance;

    public LocationConfig(long minTime, float minDistance) {
        this.minTime = minTime;
        this.minDistance = minDistance;
    }

    public final long getMinTime() {
        return this.minTime;
    }

    public final float getMinDistance() {
        return this.minDistance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationConfig)) return false;
        LocationConfig other = (LocationConfig) o;
        // Float.compare is used rather than ==, so NaN equals itself and 0.0f differs from -0.0f.
        // This matches Float.hashCode below, which keeps equal configs hashing alike.
        return minTime == other.minTime && Float.compare(minDistance, other.minDistance) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(minTime) + Float.hashCode(minDistance);
    }

    @Override
    public String toString() {
        return "LocationConfig(minTime=" + minTime + ", minDistance=" + minDistance + ")";
    }
}
