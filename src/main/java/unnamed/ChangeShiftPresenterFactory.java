/*
 * A Dagger Factory that builds a ChangeShiftPresenterImpl from four injected dependencies. Dagger
 * supplies one Provider per constructor argument through create. On each get call the factory asks
 * every provider for a value and passes them in order to newInstance. newInstance can also be
 * called directly with ready-made objects, with no providers involved.
 */
package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.shift.changeshift.ChangeShiftPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeShiftPresenterFactory implements Factory<ChangeShiftPresenterImpl> {
  /**
   * The providers are only read in get, so whether a dependency is shared or fresh for each
   * presenter depends on how each provider is bound.
   */
  public final Provider<CourierShiftManager> shiftInteractorProvider;

  public final Provider<ShiftLocationInteractor> shiftLocationInteractorProvider;

  public final Provider<NetworkErrorResolver> networkErrorResolverProvider;

  public final Provider<AppException> appExceptionProvider;

  public ChangeShiftPresenterFactory(Provider<CourierShiftManager> shiftInteractorProvider,
      Provider<ShiftLocationInteractor> shiftLocationInteractorProvider,
      Provider<NetworkErrorResolver> networkErrorResolverProvider,
      Provider<AppException> appExceptionProvider) {
    this.shiftInteractorProvider = shiftInteractorProvider;
    this.shiftLocationInteractorProvider = shiftLocationInteractorProvider;
    this.networkErrorResolverProvider = networkErrorResolverProvider;
    this.appExceptionProvider = appExceptionProvider;
  }

  @Override
  public ChangeShiftPresenterImpl get() {
    // A new presenter is built on every call, and the providers are queried in the order of the
    // constructor's parameters.
    return newInstance(shiftInteractorProvider.get(), shiftLocationInteractorProvider.get(), networkErrorResolverProvider.get(), appExceptionProvider.get());
  }

  public static ChangeShiftPresenterFactory create(Provider<CourierShiftManager> shiftInteractorProvider,
      Provider<ShiftLocationInteractor> shiftLocationInteractorProvider,
      Provider<NetworkErrorResolver> networkErrorResolverProvider,
      Provider<AppException> appExceptionProvider) {
    return new ChangeShiftPresenterFactory(shiftInteractorProvider, shiftLocationInteractorProvider, networkErrorResolverProvider, appExceptionProvider);
  }

  /**
   * The arguments go to the presenter constructor in the same order, so adding a dependency means
   * updating create, the constructor, get and this method together.
   */
  public static ChangeShiftPresenterImpl newInstance(CourierShiftManager shiftInteractor,
      ShiftLocationInteractor shiftLocationInteractor, NetworkErrorResolver networkErrorResolver,
      AppException appException) {
    return new ChangeShiftPresenterImpl(shiftInteractor, shiftLocationInteractor, networkErrorResolver, appException);
  }
}
