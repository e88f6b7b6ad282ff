/*
 * Builds PickerQrConfirmFacade instances from four injected providers. get() resolves each
 * provider and passes the values to newInstance, while create and newInstance let callers build
 * the factory or a facade directly.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.main.PickerQrConfirmFacade;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickerQrConfirmFacadeFactory
    implements Factory<PickerQrConfirmFacade> {
  public final Provider<OrderManager> userProvider;

  public final Provider<PickerInteractor> interactorProvider;

  public final Provider<AppException> appExceptionProvider;

  public final Provider<SchedulerProvider> schedulersProvider;

  public PickerQrConfirmFacadeFactory(Provider<OrderManager> userProvider,
      Provider<PickerInteractor> interactorProvider,
      Provider<AppException> appExceptionProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.userProvider = userProvider;
    this.interactorProvider = interactorProvider;
    this.appExceptionProvider = appExceptionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PickerQrConfirmFacade get() {
    // All four providers are resolved again on every call, left to right. Each get() therefore
    // builds a new facade, and any dependency provider's failure propagates before construction.
    return newInstance(userProvider.get(), interactorProvider.get(), appExceptionProvider.get(), schedulersProvider.get());
  }

  public static PickerQrConfirmFacadeFactory create(Provider<OrderManager> userProvider,
      Provider<PickerInteractor> interactorProvider,
      Provider<AppException> appExceptionProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new PickerQrConfirmFacadeFactory(userProvider, interactorProvider, appExceptionProvider, schedulersProvider);
  }

  /**
   * Builds the facade from ready values, with no provider lookups or null checks of its own.
   */
  public static PickerQrConfirmFacade newInstance(OrderManager user, PickerInteractor interactor,
      AppException errorClassifier, SchedulerProvider schedulers) {
    return new PickerQrConfirmFacade(user, interactor, errorClassifier, schedulers);
  }
}
