/*
 * Immutable value for one location fix: ten final fields are set once in the constructor and read
 * through getters. hasWrongCoordinates screens out impossible positions, and equals and hashCode
 * compare every field, original included. Because original is itself a Location2, equality and
 * hashing walk the whole chain of fixes that a corrected one replaced.
 */
package unnamed;

/**
 * One location fix as the app uses it (LocationMapper builds it from android.location.Location).
 * original is the fix this one replaced when corrected, else null; corrected tells whether it was.
 */
public final class Location2 {
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;
    public final long time;
    public final float speed;
    public final String provider;
    /**
     * May form a chain: a corrected fix can point at another Location2 that has its own original.
     */
    public final Location2 original;
    public final boolean isFromMockProvider;
    public final boolean corrected;

    public Location2(double latitude, double longitude, double altitude, float accuracy, long time, float speed, String provider, Location2 original, boolean isFromMockProvider, boolean corrected) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.time = time;
        this.speed = speed;
        this.provider = provider;
        this.original = original;
        this.isFromMockProvider = isFromMockProvider;
        this.corrected = corrected;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final double getAltitude() {
        return this.altitude;
    }

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final long getTime() {
        return this.time;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final Location2 getOriginal() {
        return this.original;
    }

    public final boolean isFromMockProvider() {
        return this.isFromMockProvider;
    }

    public final boolean getCorrected() {
        return this.corrected;
    }

    /**
     * Coordinates no fix can have: not numbers, out of range, or exactly 0/0 (a fix that was never
     * filled in).
     */
    public final boolean hasWrongCoordinates() {
        // NaN needs its own test because every comparison with NaN is false; for example (91, 10)
        // and (0, 0) are wrong, while (0, 10) and (-90, 180) pass.
        return Double.isNaN(latitude) || Double.isNaN(longitude)
                || latitude < -90.0 || latitude > 90.0 || longitude < -180.0 || longitude > 180.0
                || (latitude == 0.0 && longitude == 0.0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Location2)) return false;
        Location2 other = (Location2) o;
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, matching Double.hashCode and Float.hashCode, so equal fixes always hash alike.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                && Double.compare(altitude, other.altitude) == 0 && Float.compare(accuracy, other.accuracy) == 0
                && time == other.time && Float.compare(speed, other.speed) == 0
                && (provider == null ? other.provider == null : provider.equals(other.provider))
                && (original == null ? other.original == null : original.equals(other.original))
                && isFromMockProvider == other.isFromMockProvider && corrected == other.corrected;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + Double.hashCode(altitude);
        result = 31 * result + Float.hashCode(accuracy);
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + Float.hashCode(speed);
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        // Hashes original recursively, so a longer chain costs one more step per fix.
        result = 31 * result + (original != null ? original.hashCode() : 0);
        result = 31 * result + (isFromMockProvider ? 1 : 0);
        return 31 * result + (corrected ? 1 : 0);
    }

    @Override
    public String toString() {
        // Leaves out altitude, speed, original and both flags, so two unequal fixes can print the
        // same.
        return "Location2(latitude=" + latitude + ", longitude=" + longitude + ", accuracy=" + accuracy + ", time=" + time + ", provider=" + provider + ")";
    }
}
