// Stand-in for binaryprefs (not served): the settings store that reads every stored value into memory at once.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.Lock;

public final class EagerPreferences implements SettingsStore {

    public final Lock lock;
    public final StringSetStorage keys;
    public final MemoryCache2 memoryCache;
    public final Serializer serializer;

    public EagerPreferences(LockProvider lockProvider, TaskExecutor executor, StringSetStorage keys,
                            MemoryCache2 memoryCache, final DiskCache diskCache, final Serializer serializer) {
        this.lock = lockProvider.getReadLock();
        this.keys = keys;
        this.memoryCache = memoryCache;
        this.serializer = serializer;
        final StringSetStorage keySet = keys;
        final MemoryCache2 cache = memoryCache;
        executor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                diskCache.lock();
                try {
                    for (String key : diskCache.getKeys()) {
                        keySet.add(key);
                        cache.put(key, serializer.deserialize(key, diskCache.load(key).getBytes()));
                    }
                    return Boolean.TRUE;
                } finally {
                    diskCache.unlock();
                }
            }
        }).get();
    }

    @Override
    public Map<String, Object> getAll() {
        lock.lock();
        try {
            return Collections.unmodifiableMap(memoryCache.getAll());
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getOrDefault(String key, T defaultValue) {
        lock.lock();
        try {
            Object value = memoryCache.get(key);
            return serializer.convert(value == null ? defaultValue : (T) value);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean contains(String key) {
        lock.lock();
        try {
            return keys.getAll().contains(key);
        } finally {
            lock.unlock();
        }
    }
}
