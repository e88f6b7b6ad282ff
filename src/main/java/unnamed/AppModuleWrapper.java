/*
 * Adapts AppModule to PreferenceStore: each read passes straight through with the caller's
 * default, and each remove opens an editor, removes one key and applies it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link PreferenceStore} over the preferences: reads with a default, removes at once.
 */
public final class AppModuleWrapper implements PreferenceStore {

	public final AppModule preferences;

	public AppModuleWrapper(AppModule preferences) {
		Intrinsics.checkNotNullParameter(preferences, "preferences");
		this.preferences = preferences;
	}

	@Override
	public void remove(String key) {
		// Each removal gets its own editor and is applied at once, so callers need no separate
		// commit step.
		PreferencesEditor editor = preferences.edit();
		editor.remove(key);
		editor.apply();
	}

	@Override
	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	@Override
	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}
}
