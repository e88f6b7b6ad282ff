/*
 * Dagger factory that wraps the AppModule from the injected provider in a new AppModuleWrapper.
 * Nothing is cached here, so each get() call builds a new wrapper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory5 implements Factory<AppModuleWrapper> {
	public final Provider<AppModule> provider;

	public ProviderFactory5(final Provider<AppModule> provider) {
		this.provider = provider;
	}

	public static ProviderFactory5 create(final Provider<AppModule> provider) {
		return new ProviderFactory5(provider);
	}

	/**
	 * Static path that builds a wrapper directly from an AppModule, without a factory instance or
	 * provider.
	 */
	public static AppModuleWrapper newInstance(final AppModule appModule) {
		return new AppModuleWrapper(appModule);
	}

	@Override
	public AppModuleWrapper get() {
		// Asks the provider for an AppModule on every call.
		return newInstance(provider.get());
	}
}
