/*
 * Singleton factory whose get returns the current API level from AndroidVersions, boxed as an
 * Integer.
 */
package unnamed;

public final class IntegerProvider implements Factory<Integer> {
    static {
        IntegerProvider instance = new IntegerProvider();
        INSTANCE = instance;
    }

    public static int provideApiLevel() {
        return AndroidVersions.getApiLevel();
    }

    @Override
    public Integer get() {
        // Read again on every call; nothing is cached.
        return provideApiLevel();
    }

    public static IntegerProvider getInstance() {
        return INSTANCE;
    }

    public static final IntegerProvider INSTANCE;
}
