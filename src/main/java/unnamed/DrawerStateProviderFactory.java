/*
 * Dagger factory that builds a DrawerStateProvider from dependencies supplied by an injected
 * provider. create wraps such a provider, and newDrawerStateProvider builds an instance directly
 * from the dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrawerStateProviderFactory implements Factory<DrawerStateProvider> {
  public final Provider<DrawerStateDependencies> providesProvider;

  public DrawerStateProviderFactory(Provider<DrawerStateDependencies> providesProvider) {
    this.providesProvider = providesProvider;
  }

  @Override
  public DrawerStateProvider get() {
    // Nothing is cached: every get resolves the dependency provider again and returns a new
    // DrawerStateProvider.
    return newDrawerStateProvider(providesProvider.get());
  }

  public static DrawerStateProviderFactory create(
      Provider<DrawerStateDependencies> providesProvider) {
    return new DrawerStateProviderFactory(providesProvider);
  }

  public static DrawerStateProvider newDrawerStateProvider(DrawerStateDependencies provides) {
    return new DrawerStateProvider(provides);
  }
}
