/*
 * Dagger factory that produces a PauseManager from three providers. get resolves every provider
 * again on each call and passes the results to the PauseManager constructor, so scoping is left to
 * the providers and the component.
 */
package unnamed;

import ru.mimezo.courier.ui.features.shift.pause.PauseManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PauseManagerFactory implements Factory<PauseManager> {
    public final Provider<CourierInfoInteractor> courierInfoInteractorProvider;
    public final Provider<CourierShiftManager> courierShiftManagerProvider;
    public final Provider<PauseProxy> pauseProxyProvider;

    /**
     * Parameters follow the constructor order (shift manager, pause proxy, courier info), while
     * the fields are declared alphabetically; create and get must keep this same order.
     */
    public PauseManagerFactory(Provider<CourierShiftManager> courierShiftManagerProvider, Provider<PauseProxy> pauseProxyProvider, Provider<CourierInfoInteractor> courierInfoInteractorProvider) {
        this.courierShiftManagerProvider = courierShiftManagerProvider;
        this.pauseProxyProvider = pauseProxyProvider;
        this.courierInfoInteractorProvider = courierInfoInteractorProvider;
    }

    public static PauseManagerFactory create(Provider<CourierShiftManager> courierShiftManagerProvider, Provider<PauseProxy> pauseProxyProvider, Provider<CourierInfoInteractor> courierInfoInteractorProvider) {
        return new PauseManagerFactory(courierShiftManagerProvider, pauseProxyProvider, courierInfoInteractorProvider);
    }

    /**
     * Builds a PauseManager directly from ready dependencies, without providers.
     */
    public static PauseManager newInstance(CourierShiftManager courierShiftManager, PauseProxy pauseProxy, CourierInfoInteractor courierInfoInteractor) {
        return new PauseManager(courierShiftManager, pauseProxy, courierInfoInteractor);
    }

    @Override
    public PauseManager get() {
        return newInstance(this.courierShiftManagerProvider.get(), this.pauseProxyProvider.get(), this.courierInfoInteractorProvider.get());
    }
}
