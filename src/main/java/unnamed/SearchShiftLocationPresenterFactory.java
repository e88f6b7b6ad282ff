/*
 * Dagger factory that creates a new SearchShiftLocationPresenterImpl on each get, passing it the
 * current values of the interactor provider and of routerProvider, which is typed as AppException.
 */
package unnamed;

import ru.mimezo.courier.ui.features.shift.search.SearchShiftLocationPresenterImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchShiftLocationPresenterFactory
    implements Factory<SearchShiftLocationPresenterImpl> {
  public final Provider<ShiftLocationInteractor> interactorProvider;

  public final Provider<AppException> routerProvider;

  public SearchShiftLocationPresenterFactory(Provider<ShiftLocationInteractor> interactorProvider,
      Provider<AppException> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchShiftLocationPresenterImpl get() {
    // Both providers are read on every call, so each presenter gets whatever instances the
    // providers return at that moment.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static SearchShiftLocationPresenterFactory create(
      Provider<ShiftLocationInteractor> interactorProvider,
      Provider<AppException> routerProvider) {
    return new SearchShiftLocationPresenterFactory(interactorProvider, routerProvider);
  }

  /**
   * Static path for callers that already hold both arguments.
   */
  public static SearchShiftLocationPresenterImpl newInstance(ShiftLocationInteractor interactor,
      AppException router) {
    return new SearchShiftLocationPresenterImpl(interactor, router);
  }
}
