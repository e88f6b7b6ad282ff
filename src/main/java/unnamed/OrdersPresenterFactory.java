/*
 * Dagger factory for OrdersPresenterImpl. The constructor stores ten providers by position, and
 * each get() call invokes every provider's get() and passes the results to newInstance in the same
 * order. create is a static wrapper around the constructor.
 */
package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.orders.list.OrdersPresenterImpl;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrdersPresenterFactory implements Factory<OrdersPresenterImpl> {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<CourierShiftManager> cartRepositoryProvider;
    public final Provider<AppException> errorHandlerProvider;
    public final Provider<NetworkErrorResolver> networkErrorResolverProvider;
    /**
     * navigatorProvider and settingsProvider share the type OrderStatusMapper. Swapping them at a
     * call site still compiles but swaps the two mappers the presenter receives.
     */
    public final Provider<OrderStatusMapper> navigatorProvider;
    public final Provider<OrderManager> orderUseCaseProvider;
    public final Provider<ListOrderManager> orderActionsProvider;
    public final Provider<OrdersRepository> ordersRepositoryProvider;
    public final Provider<PickerInteractor> pickerInteractorProvider;
    public final Provider<OrderStatusMapper> settingsProvider;

    /**
     * Parameters are stored by position. Several field names do not describe the type they hold,
     * for example cartRepositoryProvider holds CourierShiftManager, so match parameters by type.
     */
    public OrdersPresenterFactory(Provider<OrderManager> provider2, Provider<CourierShiftManager> provider3, Provider<OrdersRepository> provider4, Provider<AppException> provider5, Provider<ListOrderManager> provider6, Provider<AnalyticsTracker> provider7, Provider<PickerInteractor> provider8, Provider<OrderStatusMapper> provider9, Provider<NetworkErrorResolver> provider10, Provider<OrderStatusMapper> provider11) {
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
        // The order must match newInstance's parameters. The two OrderStatusMapper values are told
        // apart only by position: settings is eighth and navigator tenth.
        return newInstance(this.orderUseCaseProvider.get(), this.cartRepositoryProvider.get(), this.ordersRepositoryProvider.get(), this.errorHandlerProvider.get(), this.orderActionsProvider.get(), this.analyticsProvider.get(), this.pickerInteractorProvider.get(), this.settingsProvider.get(), this.networkErrorResolverProvider.get(), this.navigatorProvider.get());
    }

    /**
     * Same positional order as the constructor.
     */
    public static OrdersPresenterFactory create(Provider<OrderManager> provider, Provider<CourierShiftManager> provider2, Provider<OrdersRepository> provider3, Provider<AppException> provider4, Provider<ListOrderManager> provider5, Provider<AnalyticsTracker> provider6, Provider<PickerInteractor> provider7, Provider<OrderStatusMapper> provider8, Provider<NetworkErrorResolver> provider9, Provider<OrderStatusMapper> provider10) {
        return new OrdersPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the presenter directly from resolved values, without providers, passing them through
     * unchanged and in order.
     */
    public static OrdersPresenterImpl newInstance(OrderManager orderManager, CourierShiftManager shiftInteractor, OrdersRepository ordersRepository, AppException appException, ListOrderManager courierViewModel, AnalyticsTracker analyticsTracker, PickerInteractor pickerInteractor, OrderStatusMapper orderStatusMapper, NetworkErrorResolver networkErrorResolver, OrderStatusMapper navigator) {
        return new OrdersPresenterImpl(orderManager, shiftInteractor, ordersRepository, appException, courierViewModel, analyticsTracker, pickerInteractor, orderStatusMapper, networkErrorResolver, navigator);
    }
}
