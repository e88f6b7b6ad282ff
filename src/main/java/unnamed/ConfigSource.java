package unnamed;

import ru.mimezo.courier.model.config.ConfigFeatures;
import io.reactivex.Single;

/**
 * The config: the stored features, and the server's config.
 */
public interface ConfigSource {

    Single<OptionalPosition<ConfigFeatures>> loadConfig();

    Single<ConfigResponse> fetchConfig();

    void saveConfig(ConfigFeatures config);
}
