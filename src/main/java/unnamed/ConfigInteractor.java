package unnamed;

import java.util.List;

import io.reactivex.Single;
import ru.mimezo.courier.model.config.ConfigFeatures;

/**
 * Loads the server's config: the features are stored (ConfigProvider reads them) and the polling
 * configs go to the polling store, which the service follows. While a shift is active the "shift"
 * polling config applies, else the "default" one.
 */
public class ConfigInteractor {
    public static final String POLLING_DEFAULT = "default";
    public static final String POLLING_SHIFT = "shift";

    public final ConfigSource configSource;
    public final PollingConfigStore pollingConfigStore;

    public ConfigInteractor(ConfigSource configSource, PollingConfigStore pollingConfigStore) {
        this.configSource = configSource;
        this.pollingConfigStore = pollingConfigStore;
    }

    /**
     * Fetches the config, stores its features and hands on its polling configs.
     */
    public Single<ConfigFeatures> loadConfig() {
        return configSource.fetchConfig().map(response -> {
            ConfigPayload payload = response.getPayload();
            ConfigFeatures features = payload != null && payload.getFeatures() != null ? payload.getFeatures() : new ConfigFeatures();
            configSource.saveConfig(features);
            applyPolling(features.getPolling());
            return features;
        });
    }

    public Single<ConfigFeatures> initConfigs() {
        return loadConfig();
    }

    /**
     * The stored features; the defaults when none are stored.
     */
    public Single<ConfigFeatures> loadConfigFeatures() {
        return configSource.loadConfig().map(optional -> optional.isEmpty() ? new ConfigFeatures() : optional.getValue());
    }

    public void startShiftUpdates() {
        pollingConfigStore.setType(POLLING_SHIFT);
    }

    public void stopShiftUpdates() {
        pollingConfigStore.setType(POLLING_DEFAULT);
    }

    public void clear() {
        configSource.saveConfig(null);
        pollingConfigStore.clearConfigs();
    }

    private void applyPolling(List<PollingConfig> polling) {
        if (polling == null || polling.isEmpty()) {
            return;
        }
        pollingConfigStore.clearConfigs();
        for (PollingConfig config : polling) {
            pollingConfigStore.addConfig(config);
        }
        pollingConfigStore.setType(pollingConfigStore.type != null ? pollingConfigStore.type : POLLING_DEFAULT);
    }
}
