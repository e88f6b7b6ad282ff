/*
 * Resolves a named flag value. A supplied non-null value wins; otherwise the flags listed by
 * uf0.x0() are refreshed and this flag's own loader is run, with defaultValue returned whenever a
 * step is unavailable or throws. refreshedValue is written and read only under the class-wide
 * LOCK. refreshLock is entered and left at once at the start of resolve.
 */
package unnamed;

import java.util.List;

public final class FlagCache<V> {

    public static final Object LOCK = new Object();
    public final String name;
    public final V defaultValue;
    public final V nullValue;
    public final uj0<V> loader;
    public final Object refreshLock = new Object();
    public volatile V cachedValue = null;
    public volatile V refreshedValue = null;

    public FlagCache(String str, V defaultValue, V nullValue, uj0<V> loader) {
        this.name = str;
        this.defaultValue = defaultValue;
        this.nullValue = nullValue;
        this.loader = loader;
    }

    public final String getName() {
        return name;
    }

    public final V resolve(V obj) {
        // Waits until no other thread holds this flag's lock
        synchronized (refreshLock) {
        }
        if (obj != null) {
            return obj;
        }
        // While xj0.a is null, nothing is loaded and defaultValue comes back.
        if (xj0.a == null) {
            return defaultValue;
        }
        synchronized (LOCK) {
            // When uq0.a() holds, the last refreshed value is returned without loading, or
            // defaultValue if none was stored.
            if (uq0.a()) {
                return refreshedValue == null ? defaultValue : refreshedValue;
            }
        }
        try {
            // Each listed flag's loader is rerun and its result stored in refreshedValue; an
            // IllegalStateException stores null. If uq0.a() turns true mid-loop, the loop throws
            // instead. A SecurityException ends the refresh quietly.
            for (FlagCache flag : (List<FlagCache>) uf0.x0()) {
                if (!uq0.a()) {
                    Object value = null;
                    try {
                        if (flag.loader != null) {
                            value = flag.loader.zza();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    synchronized (LOCK) {
                        flag.refreshedValue = value;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException ignored) {
        }
        // Without a loader the flag always resolves to defaultValue here.
        if (loader == null) {
            return defaultValue;
        }
        try {
            // An IllegalStateException or SecurityException from the loader also yields
            // defaultValue.
            return loader.zza();
        } catch (IllegalStateException | SecurityException ignored) {
            return defaultValue;
        }
    }
}
