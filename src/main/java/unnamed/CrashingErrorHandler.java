/*
 * Singleton function that passes any Throwable to x10.a; the trailing throw null means apply never
 * returns normally.
 */
package unnamed;

public final class CrashingErrorHandler implements x10.b {
    public static final CrashingErrorHandler INSTANCE = new CrashingErrorHandler();

    public static x10.b getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object throwable) {
        x10.a((Throwable) throwable);
        throw null;
    }
}
