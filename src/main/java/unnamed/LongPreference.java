/*
 * Caches a long that is stored in SharedPreferences under a fixed key. getValue reads from storage
 * once and then serves the cached value, while setValue writes through with apply and updates the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPreference {
    public final PreferencesHolder storage;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public LongPreference(PreferencesHolder storage, String key, long defaultValue) {
        this.storage = storage;
        Checks.requireValid(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // Once loaded, the cache is never refreshed, so writes to the same key made elsewhere are
        // not seen here.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.storage.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.putLong(this.key, value);
        // setValue leaves loaded unchanged, so a first getValue after it still reads from
        // preferences, which apply has already updated in memory.
        edit.apply();
        this.value = value;
    }
}
