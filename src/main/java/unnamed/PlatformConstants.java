/*
 * Reads the platform line separator once, when the class is initialized.
 */
package unnamed;

public final class PlatformConstants {
    public static final String LINE_SEPARATOR;

    static {
        new PlatformConstants();
        String property = System.getProperty("line.separator");
        // A missing property throws here, so the field is never left null.
        if (property == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        LINE_SEPARATOR = property;
    }
}
