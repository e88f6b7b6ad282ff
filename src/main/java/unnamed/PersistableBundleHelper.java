/*
 * Loading the class creates an ew instance labelled "PersistableBundleCompat" in its static
 * initializer, without keeping a reference to it.
 */
package unnamed;

public final class PersistableBundleHelper {

    static {
        new ew("PersistableBundleCompat");
    }

    // Always throws a NullPointerException.
    public String asString() {
        throw null;
    }
}
