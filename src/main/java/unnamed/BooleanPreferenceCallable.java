package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that retrieves a boolean preference.
 */
public final class BooleanPreferenceCallable implements Callable {
    /*** The Preferences. */
    public final SharedPreferences preferences;
    public final String key;
    public final Boolean defaultValue;

    /**
     * Instantiates a new boolean preference callable.
     *
     * @param preferences the preferences
     * @param key         the key
     * @param defaultValue the default value
     */
    public BooleanPreferenceCallable(SharedPreferences preferences, String key, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Call.
     *
     * @return the boolean
     * @throws Exception the exception
     */
    @Override
    public final Object call() throws Exception {
        return this.preferences.getBoolean(this.key, defaultValue);
    }
}
