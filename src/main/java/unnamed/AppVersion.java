/*
 * Holds a three-part version and packs it into one int. The equals, hashCode and compareTo methods
 * all use that int, so two versions match exactly when their packed values match.
 */
package unnamed;

/**
 * A version with three components: major, minor and patch, each in range [0;255]
 */
public final class AppVersion implements Comparable<AppVersion> {
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * Major sits in bits 16–23, minor in bits 8–15 and patch in bits 0–7.
     */
    public final int packed;

    static {
        new Companion(null);
    }

    public static final AppVersion CURRENT = new AppVersion(1, 3, 72);

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packed = versionOf(major, minor, patch);
    }

    /**
     * Each component must fit in 0..255 or the constructor throws IllegalArgumentException. For
     * CURRENT the result is (1<<16)+(3<<8)+72 = 65536+768+72 = 66376.
     */
    public final int versionOf(int major, int minor, int patch) {
        boolean isCorrect = (major >= 0) && (major <= 0xFF)
                && (minor >= 0) && (minor <= 0xFF)
                && (patch >= 0) && (patch <= 0xFF);
        if (!isCorrect) {
            throw new IllegalArgumentException(
                "Version components are out of range: " +
                major + "." + minor + "." + patch);
        }
        return (major << 16) + (minor << 8) + patch;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        AppVersion version = other instanceof AppVersion ? (AppVersion) other : null;

        if (version != null) {
            return this.packed == version.packed;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return packed;
    }

    @Override
    public String toString() {
        return "" + major + "." + minor + "." + patch;
    }

    @Override
    public int compareTo(AppVersion other) {
        Intrinsics.checkParameterIsNotNull(other, "other");

        // Packed values lie in 0..0xFFFFFF, so the difference cannot overflow and its sign gives
        // the order: 1.3.72 minus 1.3.0 gives 72. A null other throws before the subtraction.
        return packed - other.packed;
    }
}
