// Stand-in for binaryprefs (not served): the values of one preferences name held in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueCache implements MemoryCache2 {

    public final Map<String, Object> values;

    public ValueCache(String name, Map<String, Map<String, Object>> caches) {
        synchronized (caches) {
            if (!caches.containsKey(name)) {
                caches.put(name, new ConcurrentHashMap<String, Object>());
            }
            this.values = caches.get(name);
        }
    }

    @Override
    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    @Override
    public void remove(String key) {
        values.remove(key);
    }

    @Override
    public Set<String> getKeys() {
        return values.keySet();
    }

    @Override
    public Map<String, Object> getAll() {
        return new HashMap<>(values);
    }
}
