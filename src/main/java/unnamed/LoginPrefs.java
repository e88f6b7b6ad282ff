package unnamed;

import android.content.SharedPreferences;

/**
 * The login form's stored values: the last login, the "remember me" flag and whether the login
 * selector was shown.
 */
public final class LoginPrefs {

    private static final String KEY_LOGIN = "login";

    private static final String KEY_REMEMBER_LOGIN = "remember_login";

    private static final String KEY_LOGIN_SELECTOR_SHOWN = "login_selector_shown";

    public final SharedPreferences preferences;

    public LoginPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveLogin(String login) {
        preferences.edit().putString(KEY_LOGIN, login).apply();
    }

    /**
     * Null when no login was saved.
     */
    public String getLogin() {
        return preferences.getString(KEY_LOGIN, null);
    }

    public void saveRememberState(boolean state) {
        preferences.edit().putBoolean(KEY_REMEMBER_LOGIN, state).apply();
    }

    public boolean isLoginRememberState() {
        return preferences.getBoolean(KEY_REMEMBER_LOGIN, false);
    }

    public boolean isLoginSelectorShown() {
        return preferences.getBoolean(KEY_LOGIN_SELECTOR_SHOWN, false);
    }
}
