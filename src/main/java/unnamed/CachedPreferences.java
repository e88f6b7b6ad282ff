/*
 * Serves preference reads from an in-memory cache and falls back to disk-backed values, which are
 * deserialized and then kept in memory. The constructor copies the disk key set into the key
 * store, and that store, not the memory cache, decides whether a key exists. contains,
 * getOrDefault and getAll take the read lock from the lock provider. Disk reads are submitted to
 * the executor and also take the disk cache's own lock. A value is deserialized when loaded from
 * disk and converted by the serializer on each single-key read.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.Lock;

public final class CachedPreferences implements SettingsStore {

    /**
     * Read lock from the provider, shared by key preloading, existence checks and reads; no code
     * here takes a write lock.
     */
    public final Lock lock;
    public final StringSetStorage keys;
    public final DiskCache diskCache;
    public final MemoryCache2 memoryCache;
    public final Serializer serializer;

    public final TaskExecutor executor;

    public CachedPreferences(LockProvider lockProvider,
                             TaskExecutor executor,
                             StringSetStorage keys,
                             MemoryCache2 memoryCache,
                             DiskCache diskCache,
                             Serializer serializer) {
        this.lock = lockProvider.getReadLock();
        this.executor = executor;
        this.keys = keys;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.serializer = serializer;
        // Runs at the end of construction, so contains and reads already see the disk keys on
        // their first call.
        preloadKeys();
    }

    public final void preloadKeys() {
        lock.lock();
        try {
            Set<String> keySet = diskCache.getKeys();
            for (String key : keySet) {
                keys.add(key);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean contains(final String key) {
        return isKeyStored(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getOrDefault(final String key, final T defaultValue) {
        return getValueLocked(key, defaultValue);
    }

    @Override
    public Map<String, Object> getAll() {
        return readAllValues();
    }

    public final <T> T getValueLocked(final String key, final T defaultValue) {
        lock.lock();
        try {
            T value = loadValue(key, defaultValue);
            return serializer.convert(value);
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T loadValue(String key, T defaultValue) {
        // A null from the memory cache counts as a miss, so a key cached as null is checked
        // against the key store again.
        Object value = memoryCache.get(key);
        if (value != null) {
            return (T) value;
        }
        // Only keys in the key store reach disk; an unknown key returns defaultValue without any
        // disk access.
        if (keys.getAll().contains(key)) {
            return executor.submit(new Callable<T>() {
                @Override
                public T call() throws Exception {
                    return getStoredValue(key);
                }
            }).getOrDefault(defaultValue);
        } else {
            return defaultValue;
        }
    }

    public final Map<String, Object> readAllValues() {
        lock.lock();
        try {
            Set<String> allKeys = keys.getAll();
            Set<String> memoryKeys = memoryCache.getKeys();
            Map<String, Object> memoryValues = memoryCache.getAll();
            // Fast path: when every known key is already in memory, the memory values are returned
            // wrapped in an unmodifiable map.
            if (memoryKeys.containsAll(allKeys)) {
                return Collections.unmodifiableMap(memoryValues);
            } else {
                Map<String, Object> fileValues = loadNewKeysAsync(allKeys, memoryKeys);
                Map<String, Object> map = mergeMaps(fileValues, memoryValues);
                return Collections.unmodifiableMap(map);
            }
        } finally {
            lock.unlock();
        }
    }

    public final Map<String, Object> mergeMaps(Map<String, Object> anotherMap, Map<String, Object> memoryValues) {
        int size = anotherMap.size() + memoryValues.size();
        Map<String, Object> map = new HashMap<>(size);
        map.putAll(anotherMap);
        // Memory values are put last, so for a key present in both maps the in-memory value wins.
        map.putAll(memoryValues);
        return map;
    }

    public final Map<String, Object> loadNewKeysAsync(final Set<String> allKeys,
                                                      final Set<String> memoryKeys) {
        return executor.submit(new Callable<Map<String, Object>>() {
            @Override
            public Map<String, Object> call() throws Exception {
                return loadMissingFromDisk(allKeys, memoryKeys);
            }
        }).get();
    }

    public final Map<String, Object> loadMissingFromDisk(final Set<String> allKeys, final Set<String> memoryKeys) {
        diskCache.lock();
        try {
            Map<String, Object> map = new HashMap<>();
            for (String key : allKeys) {
                // Keys already in memory are skipped; with known keys {a, b, c} and memory keys
                // {a}, only b and c are read from disk.
                if (memoryKeys.contains(key)) {
                    continue;
                }
                Object value = loadFromDisk(key);
                map.put(key, value);
            }
            return map;
        } finally {
            diskCache.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T getStoredValue(String key) {
        diskCache.lock();
        try {
            return loadFromDisk(key);
        } finally {
            diskCache.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T loadFromDisk(String key) {
        // Both callers hold the disk cache lock around this. The value is also put into the memory
        // cache, so the next read of the key is served from memory.
        byte[] bytes = diskCache.load(key).getBytes();
        T value = (T) serializer.deserialize(key, bytes);
        memoryCache.put(key, value);
        return value;
    }

    public final boolean isKeyStored(String key) {
        lock.lock();
        try {
            return keys.getAll().contains(key);
        } finally {
            lock.unlock();
        }
    }
}
