package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.shift.changeshift.ChangeShiftPresenterImpl;

/**
 * Each get() builds a new ChangeShiftPresenterImpl from the four fields' current get() results, so
 * presenters are never shared between calls.
 */
public final class ChangeShiftPresenterFactory implements xk1<ChangeShiftPresenterImpl> {
  public final av1<ShiftInteractor> shiftInteractorProvider;

  public final av1<ShiftLocationInteractor> shiftLocationInteractorProvider;

  public final av1<NetworkErrorResolver> networkErrorResolverProvider;

  public final av1<AppException> appExceptionProvider;

  public ChangeShiftPresenterFactory(av1<ShiftInteractor> shiftInteractorProvider,
      av1<ShiftLocationInteractor> shiftLocationInteractorProvider,
      av1<NetworkErrorResolver> networkErrorResolverProvider,
      av1<AppException> appExceptionProvider) {
    this.shiftInteractorProvider = shiftInteractorProvider;
    this.shiftLocationInteractorProvider = shiftLocationInteractorProvider;
    this.networkErrorResolverProvider = networkErrorResolverProvider;
    this.appExceptionProvider = appExceptionProvider;
  }

  @Override
  public ChangeShiftPresenterImpl get() {
    // Arguments must stay in the order newInstance declares; two of them could be swapped without
    // a compile error only if their types matched.
    return newInstance(shiftInteractorProvider.get(), shiftLocationInteractorProvider.get(), networkErrorResolverProvider.get(), appExceptionProvider.get());
  }

  public static ChangeShiftPresenterFactory create(av1<ShiftInteractor> shiftInteractorProvider,
      av1<ShiftLocationInteractor> shiftLocationInteractorProvider,
      av1<NetworkErrorResolver> networkErrorResolverProvider,
      av1<AppException> appExceptionProvider) {
    return new ChangeShiftPresenterFactory(shiftInteractorProvider, shiftLocationInteractorProvider, networkErrorResolverProvider, appExceptionProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without going through the
   * stored fields.
   */
  public static ChangeShiftPresenterImpl newInstance(ShiftInteractor shiftInteractor,
      ShiftLocationInteractor shiftLocationInteractor, NetworkErrorResolver networkErrorResolver,
      AppException appException) {
    return new ChangeShiftPresenterImpl(shiftInteractor, shiftLocationInteractor, networkErrorResolver, appException);
  }
}
