/*
 * Dagger factory that creates RemovedOrdersPreferences from an AppModule obtained through an
 * injected provider. create wraps such a provider, and newRemovedOrdersPreferences builds an
 * instance directly from a module.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemovedOrdersPreferencesFactory implements Factory<RemovedOrdersPreferences> {

    public final Provider<AppModule> appModuleProvider;

    public RemovedOrdersPreferencesFactory(Provider<AppModule> provider) {
        this.appModuleProvider = provider;
    }

    @Override
    public RemovedOrdersPreferences get() {
        // Each get resolves the provider again and returns a new object; nothing is cached here.
        return newRemovedOrdersPreferences(appModuleProvider.get());
    }

    public static RemovedOrdersPreferencesFactory create(Provider<AppModule> appModuleProvider) {
        return new RemovedOrdersPreferencesFactory(appModuleProvider);
    }

    public static RemovedOrdersPreferences newRemovedOrdersPreferences(AppModule appModule) {
        return new RemovedOrdersPreferences(appModule);
    }
}
