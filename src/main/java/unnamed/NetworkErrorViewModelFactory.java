package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;

/**
 * Builds a new ShiftTimePresenter on every get(), pulling each dependency from its av1 at that
 * moment.
 */
public final class NetworkErrorViewModelFactory implements xk1<ShiftTimePresenter> {
    public final av1<CourierShiftManager> presenterProvider;
    public final av1<ErrorStringProvider> appStateProvider;
    public final av1<NetworkErrorResolver> errorResolverProvider;
    public final av1<LocationInteractor> locationInteractorProvider;

    public NetworkErrorViewModelFactory(av1<CourierShiftManager> presenterProvider, av1<ErrorStringProvider> appStateProvider, av1<NetworkErrorResolver> errorResolverProvider, av1<LocationInteractor> locationInteractorProvider) {
        this.presenterProvider = presenterProvider;
        this.appStateProvider = appStateProvider;
        this.errorResolverProvider = errorResolverProvider;
        this.locationInteractorProvider = locationInteractorProvider;
    }

    @Override
    public ShiftTimePresenter get() {
        // presenterProvider supplies the CourierShiftManager and appStateProvider supplies the
        // ErrorStringProvider. The argument order follows ShiftTimePresenter's constructor.
        return newInstance(presenterProvider.get(), appStateProvider.get(), errorResolverProvider.get(), locationInteractorProvider.get());
    }

    public static NetworkErrorViewModelFactory create(av1<CourierShiftManager> presenterProvider,
                                                      av1<ErrorStringProvider> appStateProvider,
                                                      av1<NetworkErrorResolver> errorResolverProvider,
                                                      av1<LocationInteractor> locationInteractorProvider) {
        return new NetworkErrorViewModelFactory(presenterProvider, appStateProvider, errorResolverProvider, locationInteractorProvider);
    }

    /**
     * Takes already resolved dependencies, so a presenter can be built without any providers.
     */
    public static ShiftTimePresenter newInstance(CourierShiftManager courierShiftManager,
                                                 ErrorStringProvider errorStringProvider,
                                                 NetworkErrorResolver errorResolver,
                                                 LocationInteractor locationInteractor) {
        return new ShiftTimePresenter(courierShiftManager, errorStringProvider, errorResolver, locationInteractor);
    }
}
