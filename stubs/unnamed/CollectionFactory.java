// Stand-in for binaryprefs (not served): the process-wide maps that preferences of one name share.
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public final class CollectionFactory {

    private static final Map<String, ReadWriteLock> READ_WRITE_LOCKS = new ConcurrentHashMap<>();
    private static final Map<String, Lock> LOCKS = new ConcurrentHashMap<>();
    private static final Map<String, ExecutorService> EXECUTORS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> VALUE_CACHES = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> STRING_SETS = new ConcurrentHashMap<>();
    private static final Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> LISTENERS = new ConcurrentHashMap<>();

    public Map<String, ReadWriteLock> getReadWriteLocks() {
        return READ_WRITE_LOCKS;
    }

    public Map<String, Lock> getLocks() {
        return LOCKS;
    }

    public Map<String, ExecutorService> getExecutors() {
        return EXECUTORS;
    }

    public Map<String, Map<String, Object>> getValueCaches() {
        return VALUE_CACHES;
    }

    public Map<String, Set<String>> getStringSets() {
        return STRING_SETS;
    }

    public Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> getListeners() {
        return LISTENERS;
    }
}
