/*
 * Dagger factory that builds a new PickerInteractor from five providers each time get is called.
 * Nothing is cached here, and each call asks every provider again.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickerInteractorFactory implements Factory<PickerInteractor> {

    /**
     * routerProvider supplies the PickerRepository, orderProvider the PickerDeliveryStarter,
     * settingsProvider the TimeManager and resourceProvider the OrderNotifier.
     */
    public final Provider<PickerRepository> routerProvider;
    public final Provider<PickerDeliveryStarter> orderProvider;
    public final Provider<TimeManager> settingsProvider;
    public final Provider<AnnounceManager> announceProvider;
    public final Provider<OrderNotifier> resourceProvider;

    public PickerInteractorFactory(Provider<PickerRepository> routerProvider, Provider<PickerDeliveryStarter> orderProvider, Provider<TimeManager> settingsProvider, Provider<AnnounceManager> announceProvider, Provider<OrderNotifier> resourceProvider) {
        this.routerProvider = routerProvider;
        this.orderProvider = orderProvider;
        this.settingsProvider = settingsProvider;
        this.announceProvider = announceProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public PickerInteractor get() {
        // The provider order must match the parameter order of newInstance, which is also the
        // PickerInteractor constructor order.
        return newInstance(routerProvider.get(), orderProvider.get(), settingsProvider.get(), announceProvider.get(), resourceProvider.get());
    }

    public static PickerInteractorFactory create(Provider<PickerRepository> routerProvider, Provider<PickerDeliveryStarter> orderProvider, Provider<TimeManager> settingsProvider, Provider<AnnounceManager> announceProvider, Provider<OrderNotifier> resourceProvider) {
        // Static entry point equivalent to the constructor.
        return new PickerInteractorFactory(routerProvider, orderProvider, settingsProvider, announceProvider, resourceProvider);
    }

    /**
     * Builds the interactor directly from ready values, without providers.
     */
    public static PickerInteractor newInstance(PickerRepository router, PickerDeliveryStarter orderLoader, TimeManager settings, AnnounceManager announcements, OrderNotifier resources) {
        return new PickerInteractor(router, orderLoader, settings, announcements, resources);
    }
}
