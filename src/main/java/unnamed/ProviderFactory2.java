package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory2 implements Factory<Repository> {
  public final Provider<AppModule> appModuleProvider;

  public ProviderFactory2(Provider<AppModule> appModuleProvider) {
    this.appModuleProvider = appModuleProvider;
  }

  @Override
  public Repository get() {
    // A new Repository is built on every get(). Nothing is cached here.
    return provideRepository(appModuleProvider.get());
  }

  public static ProviderFactory2 create(Provider<AppModule> appModuleProvider) {
    return new ProviderFactory2(appModuleProvider);
  }

  public static Repository provideRepository(AppModule appModule) {
    return new Repository(appModule);
  }
}
