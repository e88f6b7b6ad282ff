/*
 * A Dagger factory for ScheduleInteractor. It holds four providers, and on each get() it resolves
 * all four and builds a new interactor. The static newInstance lets callers build one directly
 * from already resolved dependencies.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScheduleInteractorFactory implements Factory<ScheduleInteractor> {
    public final Provider<ConfigProvider> configProvider;
    public final Provider<ScheduleRepository> repositoryProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<PollingConfigStore> statusProvider;

    /**
     * The statusProvider parameter supplies the PollingConfigStore. Parameters arrive in the same
     * order that newInstance and the ScheduleInteractor constructor expect.
     */
    public ScheduleInteractorFactory(Provider<ScheduleRepository> repositoryProvider, Provider<ConfigProvider> configProvider, Provider<PollingConfigStore> statusProvider, Provider<SettingsStore> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.statusProvider = statusProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ScheduleInteractorFactory create(Provider<ScheduleRepository> repositoryProvider, Provider<ConfigProvider> configProvider, Provider<PollingConfigStore> statusProvider, Provider<SettingsStore> settingsProvider) {
        return new ScheduleInteractorFactory(repositoryProvider, configProvider, statusProvider, settingsProvider);
    }

    public static ScheduleInteractor newInstance(ScheduleRepository scheduleRepository, ConfigProvider configProvider, PollingConfigStore pollingConfigStore, SettingsStore settingsStore) {
        return new ScheduleInteractor(scheduleRepository, configProvider, pollingConfigStore, settingsStore);
    }

    @Override
    public ScheduleInteractor get() {
        // Every provider is queried again on each call, so whether instances are shared depends on
        // the providers and not on this factory.
        return newInstance(this.repositoryProvider.get(), this.configProvider.get(), this.statusProvider.get(), this.settingsProvider.get());
    }
}
