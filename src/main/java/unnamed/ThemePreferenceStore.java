/*
 * Keeps a single boolean under the "selected_theme" key in SharedPreferences, reading true when
 * nothing has been stored.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePreferenceStore implements Toggleable {

    public final SharedPreferences preferences;

    public ThemePreferenceStore(SharedPreferences preferences) {
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public void setEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("selected_theme", enabled);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isEnabled sees the new value right away.
        editor.apply();
    }

    @Override
    public boolean isEnabled() {
        return preferences.getBoolean("selected_theme", true);
    }
}
