/*
 * Supplies DetailsDependency through Dagger's Factory interface. Each get asks the AppModule
 * provider for a module and builds a new DetailsDependency from it, so nothing is cached here.
 * create wraps a provider, and newInstance builds straight from a module.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailsProviderFactory implements Factory<DetailsDependency> {
  public final Provider<AppModule> appModuleProvider;

  public DetailsProviderFactory(Provider<AppModule> appModuleProvider) {
    this.appModuleProvider = appModuleProvider;
  }

  @Override
  public DetailsDependency get() {
    return newInstance(appModuleProvider.get());
  }

  public static DetailsProviderFactory create(Provider<AppModule> appModuleProvider) {
    return new DetailsProviderFactory(appModuleProvider);
  }

  public static DetailsDependency newInstance(AppModule appModule) {
    return new DetailsDependency(appModule);
  }
}
