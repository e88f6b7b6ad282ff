package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.orders.list.OrdersPresenterImpl;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;

/**
 * Holds one provider per presenter dependency. Each get() reads all ten providers and builds a new
 * presenter.
 */
public final class OrdersPresenterFactory implements xk1<OrdersPresenterImpl> {
    public final av1<AnalyticsTracker> analyticsProvider;
    public final av1<ShiftInteractor> cartRepositoryProvider;
    public final av1<AppException> errorHandlerProvider;
    public final av1<NetworkErrorResolver> networkErrorResolverProvider;
    public final av1<Navigator> navigatorProvider;
    public final av1<OrderManager> orderUseCaseProvider;
    public final av1<CourierViewModel> orderActionsProvider;
    public final av1<OrdersRepository> ordersRepositoryProvider;
    public final av1<PickerInteractor> pickerInteractorProvider;
    public final av1<OrderStatusMapper> settingsProvider;

    /**
     * Parameters are stored by position. Several field names do not describe the type they hold,
     * for example cartRepositoryProvider holds ShiftInteractor, so match parameters by type.
     */
    public OrdersPresenterFactory(av1<OrderManager> provider2, av1<ShiftInteractor> provider3, av1<OrdersRepository> provider4, av1<AppException> provider5, av1<CourierViewModel> provider6, av1<AnalyticsTracker> provider7, av1<PickerInteractor> provider8, av1<OrderStatusMapper> provider9, av1<NetworkErrorResolver> provider10, av1<Navigator> provider11) {
        this.orderUseCaseProvider = provider2;
        this.cartRepositoryProvider = provider3;
        this.ordersRepositoryProvider = provider4;
        this.errorHandlerProvider = provider5;
        this.orderActionsProvider = provider6;
        this.analyticsProvider = provider7;
        this.pickerInteractorProvider = provider8;
        this.settingsProvider = provider9;
        this.networkErrorResolverProvider = provider10;
        this.navigatorProvider = provider11;
    }

    @Override
    public OrdersPresenterImpl get() {
        // All ten dependency types differ, so a reordered argument fails to compile instead of
        // being passed to the wrong parameter.
        return newInstance(this.orderUseCaseProvider.get(), this.cartRepositoryProvider.get(), this.ordersRepositoryProvider.get(), this.errorHandlerProvider.get(), this.orderActionsProvider.get(), this.analyticsProvider.get(), this.pickerInteractorProvider.get(), this.settingsProvider.get(), this.networkErrorResolverProvider.get(), this.navigatorProvider.get());
    }

    /**
     * Does the same as the constructor, with the same parameter order.
     */
    public static OrdersPresenterFactory create(av1<OrderManager> provider, av1<ShiftInteractor> provider2, av1<OrdersRepository> provider3, av1<AppException> provider4, av1<CourierViewModel> provider5, av1<AnalyticsTracker> provider6, av1<PickerInteractor> provider7, av1<OrderStatusMapper> provider8, av1<NetworkErrorResolver> provider9, av1<Navigator> provider10) {
        return new OrdersPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the presenter directly from instances, without providers.
     */
    public static OrdersPresenterImpl newInstance(OrderManager orderManager, ShiftInteractor shiftInteractor, OrdersRepository ordersRepository, AppException appException, CourierViewModel courierViewModel, AnalyticsTracker analyticsTracker, PickerInteractor pickerInteractor, OrderStatusMapper orderStatusMapper, NetworkErrorResolver networkErrorResolver, Navigator navigator) {
        return new OrdersPresenterImpl(orderManager, shiftInteractor, ordersRepository, appException, courierViewModel, analyticsTracker, pickerInteractor, orderStatusMapper, networkErrorResolver, navigator);
    }
}
