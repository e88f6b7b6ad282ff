/*
 * Serves the courier configuration from two sources and can store it. loadConfig reads the locally
 * saved features on subscription and wraps them in OptionalPosition. fetchConfig asks the config
 * service, doing the work on the computation scheduler and delivering on the UI scheduler.
 * saveConfig writes features back to the prefs, and the class keeps no other state of its own.
 */
package unnamed;

import java.util.concurrent.Callable;

import ru.mimezo.courier.model.config.ConfigFeatures;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigRepository implements ConfigSource {
    public final ConfigService configService;
    public final ConfigPrefs configPrefs;
    public final SchedulerProvider schedulerProvider;

    @Override
    public Single<OptionalPosition<ConfigFeatures>> loadConfig() {
        // fromCallable defers the prefs read until subscription, and each subscription reads
        // again, so a read made after saveConfig sees the new value.
        Single single = Single.fromCallable(new Callable() {
            @Override
            public final Object call() {
                return new OptionalPosition(ConfigRepository.this.configPrefs.getConfig());
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026gPrefs.getConfig())\n    }");
        return single;
    }

    @Override
    public Single<ConfigResponse> fetchConfig() {
        // Subscription happens on the computation scheduler and results arrive on the UI
        // scheduler, so subscribers can update views directly.
        Single single = this.configService.getConfig().subscribeOn(this.schedulerProvider.computation()).observeOn(this.schedulerProvider.ui());
        Intrinsics.checkNotNullExpressionValue(single, "configService.getConfig(\u2026n(schedulerProvider.ui())");
        return single;
    }

    @Override
    public void saveConfig(ConfigFeatures config) {
        this.configPrefs.setConfig(config);
    }

    public ConfigRepository(ConfigService configService, ConfigPrefs configPrefs, SchedulerProvider schedulerProvider) {
        // Null collaborators fail here at construction rather than on first use.
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(configPrefs, "configPrefs");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.configService = configService;
        this.configPrefs = configPrefs;
        this.schedulerProvider = schedulerProvider;
    }
}
