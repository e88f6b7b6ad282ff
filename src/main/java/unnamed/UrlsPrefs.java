package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The core and shift server URLs chosen in the debug settings; null while none is stored.
 */
public final class UrlsPrefs {

	public final SharedPreferences preferences;

	public UrlsPrefs(SharedPreferences preferences) {
		Intrinsics.checkNotNullParameter(preferences, "preferences");
		this.preferences = preferences;
	}

	public String getCoreUrl() {
		return preferences.getString("coreUrl", null);
	}

	public void setCoreUrl(String coreUrl) {
		preferences.edit().putString("coreUrl", coreUrl).apply();
	}

	public String getShiftUrl() {
		return preferences.getString("shiftUrl", null);
	}

	public void setShiftUrl(String shiftUrl) {
		preferences.edit().putString("shiftUrl", shiftUrl).apply();
	}
}
