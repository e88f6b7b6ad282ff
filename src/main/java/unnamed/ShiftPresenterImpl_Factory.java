/*
 * Dagger factory for the shift screen presenter. It holds seven providers, and each get() pulls
 * one value from every provider in declaration order. Those values go, in the same order, to
 * ShiftPresenterImpl's constructor through newInstance. create() only stores the providers.
 * newInstance builds a presenter from values already at hand, with no providers involved.
 */
package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.shift.main.ShiftPresenterImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShiftPresenterImpl_Factory implements Factory<ShiftPresenterImpl> {
  /**
   * Each provider feeds the constructor argument at its own position and of its own type. For
   * example, timeTrackerProvider supplies the ShiftLocationInteractor in second place, and
   * locationTrackerProvider supplies the AppException in last place.
   */
  public final Provider<CourierShiftManager> shiftInteractorProvider;

  public final Provider<ShiftLocationInteractor> timeTrackerProvider;

  public final Provider<LocationInteractor> shiftRepositoryProvider;

  public final Provider<CourierInfoInteractor> resourceProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public final Provider<NetworkErrorResolver> networkErrorResolverProvider;

  public final Provider<AppException> locationTrackerProvider;

  public ShiftPresenterImpl_Factory(Provider<CourierShiftManager> shiftInteractorProvider,
      Provider<ShiftLocationInteractor> timeTrackerProvider,
      Provider<LocationInteractor> shiftRepositoryProvider,
      Provider<CourierInfoInteractor> resourceProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkErrorResolver> networkErrorResolverProvider,
      Provider<AppException> locationTrackerProvider) {
    this.shiftInteractorProvider = shiftInteractorProvider;
    this.timeTrackerProvider = timeTrackerProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkErrorResolverProvider = networkErrorResolverProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public ShiftPresenterImpl get() {
    // A new presenter is built on every call and none is cached here. Whether a value is shared
    // between presenters depends on each provider.
    return newInstance(shiftInteractorProvider.get(), timeTrackerProvider.get(), shiftRepositoryProvider.get(), resourceProvider.get(), analyticsProvider.get(), networkErrorResolverProvider.get(), locationTrackerProvider.get());
  }

  public static ShiftPresenterImpl_Factory create(Provider<CourierShiftManager> shiftInteractorProvider,
      Provider<ShiftLocationInteractor> timeTrackerProvider,
      Provider<LocationInteractor> shiftRepositoryProvider,
      Provider<CourierInfoInteractor> resourceProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkErrorResolver> networkErrorResolverProvider,
      Provider<AppException> locationTrackerProvider) {
    return new ShiftPresenterImpl_Factory(shiftInteractorProvider, timeTrackerProvider, shiftRepositoryProvider, resourceProvider, analyticsProvider, networkErrorResolverProvider, locationTrackerProvider);
  }

  /**
   * Static, so it can be used without a factory instance when all seven values are already
   * available.
   */
  public static ShiftPresenterImpl newInstance(CourierShiftManager shiftInteractor,
      ShiftLocationInteractor timeTracker, LocationInteractor shiftRepository,
      CourierInfoInteractor resourceProvider, AnalyticsTracker analytics,
      NetworkErrorResolver networkErrorResolver, AppException locationTracker) {
    return new ShiftPresenterImpl(shiftInteractor, timeTracker, shiftRepository, resourceProvider, analytics, networkErrorResolver, locationTracker);
  }
}
