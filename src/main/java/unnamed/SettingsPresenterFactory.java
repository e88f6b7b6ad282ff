/*
 * Dagger factory for SettingsPresenterImpl. It holds four providers, and on each get it reads one
 * value from each and passes them to newInstance. Every call therefore builds a new presenter with
 * whatever each provider returns at that moment. create is a static equivalent of the constructor.
 */
package unnamed;

import ru.mimezo.courier.ui.features.settings.SettingsPresenterImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<SettingsPresenterImpl> {
  public final Provider<ThemeSettings> interactorProvider;

  public final Provider<DebugStandUrls> resourcesProvider;

  public final Provider<PushNotificationInteractor> routerProvider;

  public final Provider<AppException> storageProvider;

  public SettingsPresenterFactory(
      Provider<ThemeSettings> interactorProvider,
      Provider<DebugStandUrls> resourcesProvider,
      Provider<PushNotificationInteractor> routerProvider,
      Provider<AppException> storageProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // Providers are read in field order and passed by position, so the constructor of
    // SettingsPresenterImpl must take its parameters in this same sequence.
    return newInstance(
        interactorProvider.get(), resourcesProvider.get(), routerProvider.get(), storageProvider.get());
  }

  public static SettingsPresenterFactory create(
      Provider<ThemeSettings> interactorProvider,
      Provider<DebugStandUrls> resourcesProvider,
      Provider<PushNotificationInteractor> routerProvider,
      Provider<AppException> storageProvider) {
    return new SettingsPresenterFactory(
        interactorProvider, resourcesProvider, routerProvider, storageProvider);
  }

  public static SettingsPresenterImpl newInstance(
      ThemeSettings interactor,
      DebugStandUrls resources,
      PushNotificationInteractor router,
      AppException storage) {
    // Builds the presenter from ready values without going through any provider.
    return new SettingsPresenterImpl(interactor, resources, router, storage);
  }
}
