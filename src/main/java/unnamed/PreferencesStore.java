/*
 * Reading SharedPreferences, opening an editor and committing its changes.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferencesStore {

    boolean commitEditor(SharedPreferences.Editor editor);
    SharedPreferences.Editor edit();
    SharedPreferences get();
}
