// Stand-in for binaryprefs (not served): the editor of AppModule; changes land on apply/commit.
package unnamed;

import android.content.SharedPreferences;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.Set;

public interface PreferencesEditor extends SharedPreferences.Editor {

    /**
     * A null value removes the key.
     */
    PreferencesEditor putPersistable(String key, Persistable value);

    @Override
    PreferencesEditor putString(String key, String value);

    @Override
    PreferencesEditor putStringSet(String key, Set<String> values);

    @Override
    PreferencesEditor putInt(String key, int value);

    @Override
    PreferencesEditor putLong(String key, long value);

    @Override
    PreferencesEditor putFloat(String key, float value);

    @Override
    PreferencesEditor putBoolean(String key, boolean value);

    @Override
    PreferencesEditor remove(String key);

    @Override
    PreferencesEditor clear();
}
