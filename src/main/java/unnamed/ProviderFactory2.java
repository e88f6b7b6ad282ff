/*
 * Dagger Factory that builds a StaticPagePrefs from the AppModule supplied by its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory2 implements Factory<StaticPagePrefs> {
  public final Provider<AppModule> appModuleProvider;

  public ProviderFactory2(Provider<AppModule> appModuleProvider) {
    this.appModuleProvider = appModuleProvider;
  }

  @Override
  public StaticPagePrefs get() {
    // The provider is read on every call, so each get builds a new StaticPagePrefs.
    return provideRepository(appModuleProvider.get());
  }

  public static ProviderFactory2 create(Provider<AppModule> appModuleProvider) {
    return new ProviderFactory2(appModuleProvider);
  }

  /**
   * Static, so code can build the object from an AppModule without a factory instance.
   */
  public static StaticPagePrefs provideRepository(AppModule appModule) {
    return new StaticPagePrefs(appModule);
  }
}
