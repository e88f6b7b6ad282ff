/*
 * Dagger factory that builds a ShiftTimePresenter from four providers: a CourierShiftManager, an
 * ErrorStringProvider, a NetworkErrorResolver and a LocationInteractor. Injection code obtains the
 * factory through create and calls get(). get() takes one value from each provider and passes them
 * to newInstance in the constructor's argument order. The factory holds no presenter itself, so
 * every get() call constructs a new one.
 */
package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkErrorViewModelFactory implements Factory<ShiftTimePresenter> {
    /**
     * The field names do not match what the fields supply: presenterProvider yields the
     * CourierShiftManager and appStateProvider yields the ErrorStringProvider.
     */
    public final Provider<CourierShiftManager> presenterProvider;
    public final Provider<ErrorStringProvider> appStateProvider;
    public final Provider<NetworkErrorResolver> errorResolverProvider;
    public final Provider<LocationInteractor> locationInteractorProvider;

    public NetworkErrorViewModelFactory(Provider<CourierShiftManager> presenterProvider, Provider<ErrorStringProvider> appStateProvider, Provider<NetworkErrorResolver> errorResolverProvider, Provider<LocationInteractor> locationInteractorProvider) {
        this.presenterProvider = presenterProvider;
        this.appStateProvider = appStateProvider;
        this.errorResolverProvider = errorResolverProvider;
        this.locationInteractorProvider = locationInteractorProvider;
    }

    @Override
    public ShiftTimePresenter get() {
        // Each provider is queried once per call, in declaration order. Whether a dependency is
        // fresh or shared depends on how that provider is scoped.
        return newInstance(presenterProvider.get(), appStateProvider.get(), errorResolverProvider.get(), locationInteractorProvider.get());
    }

    public static NetworkErrorViewModelFactory create(Provider<CourierShiftManager> presenterProvider,
                                                      Provider<ErrorStringProvider> appStateProvider,
                                                      Provider<NetworkErrorResolver> errorResolverProvider,
                                                      Provider<LocationInteractor> locationInteractorProvider) {
        return new NetworkErrorViewModelFactory(presenterProvider, appStateProvider, errorResolverProvider, locationInteractorProvider);
    }

    /**
     * Callers that already hold the four dependencies can build the presenter here directly,
     * without going through providers.
     */
    public static ShiftTimePresenter newInstance(CourierShiftManager courierShiftManager,
                                                 ErrorStringProvider errorStringProvider,
                                                 NetworkErrorResolver errorResolver,
                                                 LocationInteractor locationInteractor) {
        return new ShiftTimePresenter(courierShiftManager, errorStringProvider, errorResolver, locationInteractor);
    }
}
