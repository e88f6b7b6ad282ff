/*
 * Factory that takes a Clock from its provider and passes it to SchedulerConfigModule to build the
 * scheduler config.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerConfigFactory implements Factory<SchedulerConfig> {
    public final Provider<Clock> configProvider;

    public SchedulerConfigFactory(Provider<Clock> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public SchedulerConfig get() {
        return provideSchedulerConfig(this.configProvider.get());
    }

    public static SchedulerConfigFactory create(Provider<Clock> configProvider) {
        return new SchedulerConfigFactory(configProvider);
    }

    public static SchedulerConfig provideSchedulerConfig(Clock clock) {

        // The module's result is checked, so a null fails here with a clear message instead of
        // reaching injected code.
        SchedulerConfig config = SchedulerConfigModule.provideSchedulerConfig(clock);
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
