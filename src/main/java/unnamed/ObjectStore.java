/*
 * Base for a named object holder backed by a HashMap, with access synchronized on that map. clear
 * closes every value that implements Closeable and then runs the onCleared hook for subclasses. It
 * does not remove the entries. An IOException from a close is rethrown as a RuntimeException,
 * which ends the loop early and skips onCleared.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ObjectStore {
    public final Map<String, Object> store = new HashMap();

    public final void clear() {
        Map<String, Object> map = this.store;
        if (map != null) {
            synchronized (map) {
                for (Object obj : this.store.values()) {
                    closeWithRuntimeException(obj);
                }
            }
        }
        onCleared();
    }

    public <T> T get(String key) {
        Map<String, Object> map = this.store;
        if (map == null) {
            return null;
        }
        synchronized (map) {
            // Unchecked cast: a value of another type is only noticed when the caller uses it as
            // T.
            T t = (T) this.store.get(key);
            if (t == null) {
                return null;
            }
            return t;
        }
    }

    public static void closeWithRuntimeException(Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void onCleared() {
    }
}
