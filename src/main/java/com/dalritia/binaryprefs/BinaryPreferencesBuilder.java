package com.dalritia.binaryprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dalritia.binaryprefs.exception.PreferencesInitializationException;
import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import unnamed.AppModule;
import unnamed.BinarySharedPreferences;
import unnamed.ByteCipher;
import unnamed.CachedPreferences;
import unnamed.ChangeNotifier;
import unnamed.CollectionFactory;
import unnamed.EagerPreferences;
import unnamed.ErrorHandler2;
import unnamed.FileAccess;
import unnamed.FileStorage;
import unnamed.KeyTransformer;
import unnamed.MultiProcessNotifier;
import unnamed.PersistableTypeRegistry;
import unnamed.PreferenceFileLayout;
import unnamed.PreferenceLocker;
import unnamed.PreferenceTaskRunner;
import unnamed.PreferencesRegistry;
import unnamed.Serializer;
import unnamed.SettingsStore;
import unnamed.SingleProcessNotifier;
import unnamed.StringSetStore;
import unnamed.ValueCache;

/**
 * Complimentary builder for {@link BinarySharedPreferences} instance initialisation.
 */
public final class BinaryPreferencesBuilder {

    /**
     * Factory for the inner maps and locks of the preferences.
     */
    public final CollectionFactory a = new CollectionFactory();

    /**
     * Map of read/write locks.
     */
    public final Map<String, ReadWriteLock> b = a.getReadWriteLocks();

    /**
     * Map of locks.
     */
    public final Map<String, Lock> c = a.getLocks();

    /**
     * Map of executors.
     */
    public final Map<String, ExecutorService> d = a.getExecutors();

    /**
     * Map of preferences values caches.
     */
    public final Map<String, Map<String, Object>> e = a.getValueCaches();

    /**
     * Map of sets of strings.
     */
    public final Map<String, Set<String>> f = a.getStringSets();

    /**
     * Map of lists of preference change listeners.
     */
    public final Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> g = a.getListeners();

    /**
     * Registry of {@link Persistable} implementations.
     */
    public final PersistableTypeRegistry i = new PersistableTypeRegistry();

    /**
     * Registry of the built preferences instances.
     */
    public final PreferencesRegistry j = new PreferencesRegistry();

    /**
     * target preferences name
     */
    public String l = "default";

    /**
     * Context instance, provides the files directory.
     */
    public final Context h;

    /**
     * Android local files storage directory
     */
    public File k;

    /**
     * Selects {@link MultiProcessNotifier} instead of {@link SingleProcessNotifier}.
     */
    public boolean m = false;

    /**
     * Flag for skipping thread checking on build.
     */
    public boolean n = false;

    /**
     * Memory cache mode, {@code LAZY} by default.
     */
    public MemoryCacheMode o = MemoryCacheMode.LAZY;

    /**
     * Key transformer passed to the storage.
     */
    public KeyTransformer p = KeyTransformer.IDENTITY;

    /**
     * Value transformer passed to the storage and the multi-process notifier.
     */
    public ByteCipher q = ByteCipher.IDENTITY;

    /**
     * Handler passed to the task runner.
     */
    public ErrorHandler2 r = ErrorHandler2.DEFAULT;


    /**
     * The files directory is read once here; k is public, so changing it before b() moves the
     * files.
     */
    public BinaryPreferencesBuilder(Context context) {
        this.h = context;
        this.k = context.getFilesDir();
    }

    /**
     * Set preferences file name
     *
     * @param fileName preferences file name
     * @return current builder instance
     */
    public BinaryPreferencesBuilder a(String fileName) {
        // Stored as given, with no check for null or empty; b() passes it with the shared maps to
        // each component.
        this.l = fileName;
        return this;
    }

    /**
     * Assembles the preferences instance from the current options.
     */
    public final BinarySharedPreferences b() {
        // The layout is built first because the file access, the locker and the multi-process
        // notifier all take it.
        PreferenceFileLayout layout = new PreferenceFileLayout(l, k);
        FileAccess access = new FileAccess(layout);
        PreferenceLocker locker = new PreferenceLocker(l, layout, b, c);
        // The storage gets the key transformer p and the value transformer q as they are when b()
        // runs.
        FileStorage storage = new FileStorage(access, locker, p, q);
        StringSetStore sets = new StringSetStore(l, f);
        ValueCache cache = new ValueCache(l, e);
        // Despite its name, this holds the task runner; it goes to the multi-process notifier,
        // both stores and the result.
        PreferenceTaskRunner cipher = new PreferenceTaskRunner(l, r, d);
        Serializer serializer = new Serializer(i);
        ChangeNotifier notifier;
        // Only the multi-process notifier gets the context, q, the layout, the sets, the cache and
        // the serializer.
        if (m) {
            notifier = new MultiProcessNotifier(h, l, sets, cache, serializer, cipher, q, layout, g);
        } else {
            notifier = new SingleProcessNotifier(l, g);
        }
        // Only LAZY selects CachedPreferences; EAGER, and a null mode set through
        // a(MemoryCacheMode), give EagerPreferences.
        SettingsStore store = o == MemoryCacheMode.LAZY
                ? new CachedPreferences(locker, cipher, sets, cache, storage, serializer)
                : new EagerPreferences(locker, cipher, sets, cache, storage, serializer);
        // The store and the returned instance share the same storage, locker, cache, sets, runner
        // and serializer objects.
        return new BinarySharedPreferences(storage, notifier, sets, cache, cipher, serializer, locker, store);
    }

    /**
     * Set memory cache mode for values loaded from storage file. By default {@code LAZY} value set.
     *
     * @param memoryCacheMode strategy for the cache usage.
     * @return current builder instance
     * @see MemoryCacheMode
     */
    public BinaryPreferencesBuilder a(MemoryCacheMode memoryCacheMode) {
        this.o = memoryCacheMode;
        return this;
    }

    /**
     * Set the handler passed to the task runner.
     *
     * @param encryption handler instance
     * @return current builder instance
     */
    public BinaryPreferencesBuilder a(ErrorHandler2 encryption) {
        this.r = encryption;
        return this;
    }

    /**
     * Register a {@link Persistable} implementation under the given id.
     *
     * @param id          id of the persistable implementation
     * @param persistable {@link Persistable} implementation class to be added to persistable registry
     * @return current {@link BinaryPreferencesBuilder} instance
     */
    public BinaryPreferencesBuilder a(String id, Class<? extends Persistable> persistable) {
        // The registry i is passed to the Serializer created in each b() call.
        i.register(id, persistable);
        return this;
    }

    /**
     * Return assembled {@link BinarySharedPreferences} instance and add it to the
     * internal {@link PreferencesRegistry}.
     *
     * @return assembled {@link BinarySharedPreferences} instance
     * @throws PreferencesInitializationException if called outside the main thread
     *                                            while the thread check is not skipped
     */
    public AppModule a() {
        // myLooper() is null on a thread without a looper, so such threads also throw unless n is
        // set.
        if (!n && Looper.myLooper() != Looper.getMainLooper()) {
            throw new PreferencesInitializationException("Preferences should be instantiated in the main thread.");
        }
        // b() by itself does neither the thread check nor the registration.
        BinarySharedPreferences sp = b();
        // Each call builds and registers a new instance, so two calls add two entries.
        j.add(sp);
        return sp;
    }

    /**
     * Memory cache mode for loading values from the storage. By default memory cache mode is {@code LAZY}
     *
     * @see BinaryPreferencesBuilder#a(MemoryCacheMode)
     */
    public enum MemoryCacheMode {

        LAZY,

        EAGER
    }
}
