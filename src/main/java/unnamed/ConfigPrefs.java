package unnamed;

import ru.mimezo.courier.model.config.ConfigFeatures;

/**
 * The stored config features, under the "config" key; null before the first load or after clear.
 */
public final class ConfigPrefs {
    public static final String KEY_CONFIG = "config";

    public final AppModule preferences;

    public ConfigPrefs(AppModule preferences) {
        this.preferences = preferences;
    }

    public ConfigFeatures getConfig() {
        return preferences.getPersistable(KEY_CONFIG, null);
    }

    /**
     * A null config removes the stored one.
     */
    public void setConfig(ConfigFeatures config) {
        preferences.edit().putPersistable(KEY_CONFIG, config).apply();
    }
}
