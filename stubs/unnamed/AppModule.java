// Stand-in for binaryprefs (not served): the preferences type the app's stores read and edit.
package unnamed;

import android.content.SharedPreferences;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

public interface AppModule extends SharedPreferences {

    @Override
    PreferencesEditor edit();

    /**
     * The stored value under key (a copy), or defValue when the key is absent.
     */
    <T extends Persistable> T getPersistable(String key, T defValue);
}
