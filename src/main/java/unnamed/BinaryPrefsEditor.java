/*
 * Stages preference edits and persists them in one transaction. Each put or remove only records
 * the change under the shared lock, in values or removedKeys. commit or apply first updates
 * keyCache and valueCache on the calling thread and marks the editor used. It then submits a task
 * to the executor that builds the change list, hands it to storage.a and writes each change
 * through fileStorage. The editor is single-use: a second commit or apply throws
 * TransactionInvalidatedException.
 */
package unnamed;

import com.dalritia.binaryprefs.exception.TransactionInvalidatedException;
import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class BinaryPrefsEditor implements pc1 {

    public final id1 storage;

    public final xc1 fileStorage;

    public final re1 executor;

    public final pd1 serializerFactory;

    public final sc1 valueCache;

    public final qc1 keyCache;

    public final Lock lock;

    /**
     * Pending writes by key; a later put for the same key replaces the earlier one.
     */
    public final Map<String, he1> values = new HashMap<>();

    /**
     * Keys to drop on commit. A key may be here and in values at once; the write then wins,
     * because removals are applied first in both the caches and the change list.
     */
    public final Set<String> removedKeys = new HashSet<>();

    /**
     * Set once by markCommitted and never cleared.
     */
    public boolean committed;

    public BinaryPrefsEditor(id1 storage, xc1 fileStorage, re1 executor, pd1 serializerFactory, sc1 valueCache, qc1 keyCache, Lock lock) {
        this.storage = storage;
        this.fileStorage = fileStorage;
        this.executor = executor;
        this.serializerFactory = serializerFactory;
        this.valueCache = valueCache;
        this.keyCache = keyCache;
        this.lock = lock;
    }

    @Override
    public boolean commit() {
        lock.lock();
        try {
            return commitAsync().c();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void apply() {
        lock.lock();
        try {
            commitAsync();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public <T extends Persistable> pc1 a(String key, T objectValue) {
        // A null object is treated as removal, so a(key, null) behaves like remove(key).
        if (objectValue == null) {
            return remove(key);
        }
        lock.lock();
        try {
            he1 value = new SerializedValue(objectValue, serializerFactory);
            values.put(key, value);
            return this;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public pc1 clear() {
        lock.lock();
        try {
            // Every key returned by keyCache.a() is scheduled for removal. Puts in the same
            // transaction still land, since writes follow removals: clear() then putInt("x", 1)
            // leaves x set to 1 after commit.
            Set<String> originalKeys = keyCache.a();
            removedKeys.addAll(originalKeys);
            return this;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public pc1 putBoolean(String key, boolean value) {
        lock.lock();
        try {
            he1 pv = new ie1(value, serializerFactory);
            values.put(key, pv);
            return this;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public pc1 putFloat(String key, float value) {
        lock.lock();
        try {
            he1 pv = new je1(value, serializerFactory);
            values.put(key, pv);
            return this;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public pc1 putInt(String key, int value) {
        lock.lock();
        try {
            he1 pv = new ke1(value, serializerFactory);
            values.put(key, pv);
            return this;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public pc1 putLong(String key, long value) {
        lock.lock();
        try {
            he1 pv = new le1(value, serializerFactory);
            values.put(key, pv);
            return this;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public pc1 putString(String key, String value) {
        // A null string, like a null set below, becomes a removal. remove takes the lock itself,
        // so this check runs before locking.
        if (value == null) {
            remove(key);
            return this;
        }
        lock.lock();
        try {
            he1 pv = new ne1(value, serializerFactory);
            values.put(key, pv);
            return this;
        } finally {
            lock.unlock();
        }

    }

    @Override
    public pc1 putStringSet(String key, Set<String> value) {
        if (value == null) {
            remove(key);
            return this;
        }
        lock.lock();
        try {
            he1 pv = new oe1(value, serializerFactory);
            values.put(key, pv);
            return this;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public pc1 remove(String key) {
        lock.lock();
        try {
            removedKeys.add(key);
            return this;
        } finally {
            lock.unlock();
        }
    }

    public static void runCommit(BinaryPrefsEditor editor) {
        editor.commitChanges();
    }

    /**
     * Order matters: stale keys leave the caches before new values enter them. So remove("a") then
     * putLong("a", 5) leaves 5 cached. Only after the caches are updated is the editor marked
     * committed and the disk work queued.
     */
    public final pe1 commitAsync() {
        removeStaleKeys();
        cacheValues();
        markCommitted();
        return executor.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        BinaryPrefsEditor.runCommit(BinaryPrefsEditor.this);
                    }
                }
        );
    }

    public final void markCommitted() {
        if (committed) {
            throw new TransactionInvalidatedException("Transaction should be applied or committed only once!");
        }
        committed = true;
    }

    /**
     * Drops each removed key from both caches.
     */
    public final void removeStaleKeys() {
        for (String removedKey : removedKeys) {
            keyCache.remove(removedKey);
            valueCache.remove(removedKey);
        }
    }

    /**
     * Adds each pending key through keyCache.a(key) and its unserialized value through
     * valueCache.a.
     */
    public final void cacheValues() {
        for (String key : values.keySet()) {
            he1 preferenceValue = values.get(key);
            Object objectValue = preferenceValue.getValue();
            keyCache.a(key);
            valueCache.a(key, objectValue);
        }
    }

    /**
     * Removals come first in the list, so a key removed and rewritten in one transaction ends up
     * written.
     */
    public final List<kd1> buildChanges() {
        List<kd1> changes = new LinkedList<kd1>();
        List<kd1> removals = buildRemovals();
        List<kd1> writes = buildWrites();
        changes.addAll(removals);
        changes.addAll(writes);
        return changes;
    }

    public final List<kd1> buildRemovals() {
        List<kd1> result = new LinkedList<kd1>();
        for (String key : removedKeys) {
            kd1 change = kd1.a(key);
            result.add(change);
        }
        return result;
    }

    public final List<kd1> buildWrites() {

        Set<String> keys = values.keySet();
        List<kd1> result = new LinkedList<kd1>();

        for (String key : keys) {
            he1 preferenceValue = values.get(key);
            // Serialization happens here, inside the submitted task, not when the value was put.
            byte[] serializedValue = preferenceValue.serialize();
            kd1 change = kd1.b(key, serializedValue);
            result.add(change);
        }

        return result;
    }

    /**
     * Runs inside the executor task: the whole change list goes to storage.a first, then each
     * change is applied through fileStorage.
     */
    public final void commitChanges() {
        List<kd1> changeSet = buildChanges();
        storage.a(changeSet);
        applyChanges(changeSet);
    }

    public final void applyChanges(List<kd1> changeSet) {
        for (kd1 change : changeSet) {
            String key = change.c();
            byte[] value = change.b();
            int type = change.a();
            // A change of type 3 calls the one-argument fileStorage.a with just the key. Type 2
            // calls the two-argument form with the bytes. Any other type is skipped.
            if (type == 3) {
                fileStorage.a(key);
            }
            if (type == 2) {
                fileStorage.a(key, value);
            }
        }
    }
}
