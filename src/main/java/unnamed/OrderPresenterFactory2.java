/*
 * Dagger factory that builds an OrderModelPresenterImpl from ten providers. create and the
 * constructor only store the providers. Each get call pulls values from nine of them, builds the
 * presenter through newInstance, then passes the presenter and the tenth provider's value to
 * ViewPresenterBinder.setPresenter. When tracing which provider feeds which argument, go by the
 * constructor's assignments, not the field names.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.list.epoxy.mvp.OrderModelPresenterImpl;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPresenterFactory2 implements Factory<OrderModelPresenterImpl> {
    public final Provider<PackInteractor> analyticsProvider;
    public final Provider<ErrorHandler> deliveryProvider;

    public final Provider<MultideliveryLogger> membersInjector;

    public final Provider<AppException> pickerInteractorProvider;

    public final Provider<SchedulerProvider> preferenceProvider;

    public final Provider<PickerInteractor> resourceProvider;

    public final Provider<MetricaHandler> syncProvider;

    public final Provider<MultideliveryRepository> userStorage;

    public final Provider<CourierShiftManager> deliveryApi;

    public final Provider<OrderManager> locationProvider;

    /**
     * Mapping: provider to locationProvider (OrderManager), provider2 to userStorage, provider3 to
     * deliveryApi, provider4 to resourceProvider (PickerInteractor), provider5 to
     * analyticsProvider, provider6 to preferenceProvider, provider7 to pickerInteractorProvider
     * (AppException), provider8 to deliveryProvider, provider9 to syncProvider, provider10 to
     * membersInjector.
     */
    public OrderPresenterFactory2(Provider<OrderManager> provider, Provider<MultideliveryRepository> provider2, Provider<CourierShiftManager> provider3, Provider<PickerInteractor> provider4, Provider<PackInteractor> provider5, Provider<SchedulerProvider> provider6, Provider<AppException> provider7, Provider<ErrorHandler> provider8, Provider<MetricaHandler> provider9, Provider<MultideliveryLogger> provider10) {
        this.locationProvider = provider;
        this.userStorage = provider2;
        this.deliveryApi = provider3;
        this.resourceProvider = provider4;
        this.analyticsProvider = provider5;
        this.preferenceProvider = provider6;
        this.pickerInteractorProvider = provider7;
        this.deliveryProvider = provider8;
        this.syncProvider = provider9;
        this.membersInjector = provider10;
    }

    public static OrderPresenterFactory2 create(Provider<OrderManager> provider, Provider<MultideliveryRepository> provider2, Provider<CourierShiftManager> provider3, Provider<PickerInteractor> provider4, Provider<PackInteractor> provider5, Provider<SchedulerProvider> provider6, Provider<AppException> provider7, Provider<ErrorHandler> provider8, Provider<MetricaHandler> provider9, Provider<MultideliveryLogger> provider10) {
        return new OrderPresenterFactory2(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the presenter from ready values without providers; it does not call setPresenter, so
     * the MultideliveryLogger step that get performs is skipped.
     */
    public static OrderModelPresenterImpl newInstance(OrderManager orderManager, MultideliveryRepository multideliveryRepository, CourierShiftManager courierShiftManager, PickerInteractor pickerInteractor, PackInteractor packInteractor, SchedulerProvider schedulerProvider, AppException appException, ErrorHandler errorHandler, MetricaHandler analyticsSender) {
        return new OrderModelPresenterImpl(orderManager, multideliveryRepository, courierShiftManager, pickerInteractor, packInteractor, schedulerProvider, (FlowRouter) appException, errorHandler, analyticsSender);
    }

    @Override
    public OrderModelPresenterImpl get() {
        // Each call builds a new presenter; whether its dependencies are new or shared depends on
        // how the providers are scoped.
        OrderModelPresenterImpl orderModelPresenterImpl = newInstance(this.locationProvider.get(), this.userStorage.get(), this.deliveryApi.get(), this.resourceProvider.get(), this.analyticsProvider.get(), this.preferenceProvider.get(), this.pickerInteractorProvider.get(), this.deliveryProvider.get(), this.syncProvider.get());
        // Runs after construction, so setPresenter receives a fully built presenter along with the
        // MultideliveryLogger.
        ViewPresenterBinder.setPresenter(orderModelPresenterImpl, this.membersInjector.get());
        return orderModelPresenterImpl;
    }
}
