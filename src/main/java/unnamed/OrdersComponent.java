/*
 * Wires the orders list screen from a parent AppComponent2. initialize builds a chain of
 * providers, in which each nested provider pulls one dependency from the parent on demand.
 * injectFragment then uses them to give an OrdersFragment its presenter, an analytics value and a
 * new OrdersController. The presenter provider is memoized, so every fragment injected through one
 * component gets the same presenter. Instances are made through the Builder, which requires the
 * parent component.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.orders.list.OrdersFragment;
import ru.mimezo.courier.ui.features.orders.list.OrdersPresenterImpl;
import ru.mimezo.courier.ui.features.orders.list.epoxy.adapter.OrdersController;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrdersComponent implements OrdersFragmentInjector {

    /**
     * The parent component. Every nested provider and both helper builders read their dependencies
     * from it on each call.
     */
    public final AppComponent2 component;

    /**
     * The provider fields are assigned in initialize, which the constructor calls before the
     * object is returned.
     */
    public Provider<OrderManager> orderManagerProvider;

    public Provider<CourierShiftManager> courierShiftManagerProvider;

    public Provider<Context> contextProvider;

    public Provider<OrdersRepository> ordersRepositoryProvider;

    public Provider<AppException> appExceptionProvider;

    public Provider<PickerInteractor> pickerInteractorProvider;

    public Provider<NetworkErrorResolver> networkErrorResolverProvider;

    public Provider<OrdersPresenterImpl> ordersPresenterProvider;

    public Provider<OrdersPresenter> presenterProvider;

    public OrdersComponent(AppComponent2 appComponent) {
        this.component = appComponent;
        this.initialize(appComponent);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Interface entry point. It ignores the fragment that injectFragment returns.
     */
    @Override
    public void inject(OrdersFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Assignment order matters. The repository factory captures contextProvider, and the presenter
     * factory captures the earlier providers, so each must be set before the factory that takes
     * it, or a null would be captured.
     */
    public final void initialize(final AppComponent2 appComponent2Param) {
        this.orderManagerProvider = new OrderManagerProvider(appComponent2Param);
        this.courierShiftManagerProvider = new CourierShiftManagerProvider(appComponent2Param);
        this.contextProvider = new ContextProvider(appComponent2Param);
        this.ordersRepositoryProvider = OrdersRepository_Factory.create(this.contextProvider);
        this.appExceptionProvider = new AppExceptionProvider(appComponent2Param);
        this.pickerInteractorProvider = new PickerInteractorProvider(appComponent2Param);
        this.networkErrorResolverProvider = new NetworkErrorResolverProvider(appComponent2Param);
        // The arguments are positional and must follow the factory's parameter order.
        // ClockModule_ProvideClockFactory.create() fills two slots, and DataProvider.getInstance()
        // is passed directly.
        this.ordersPresenterProvider = OrdersPresenterFactory.create(this.orderManagerProvider, this.courierShiftManagerProvider, this.ordersRepositoryProvider, this.appExceptionProvider, DataProvider.getInstance(), ModelModule_ProvideLifecycleModelHelperFactory.create(), this.pickerInteractorProvider, ClockModule_ProvideClockFactory.create(), this.networkErrorResolverProvider, ClockModule_ProvideClockFactory.create());
        // DoubleCheck.provider caches the first presenter it creates and returns it on later
        // calls, thread-safely.
        this.presenterProvider = DoubleCheck.provider((Provider)this.ordersPresenterProvider);
    }

    /**
     * Sets the presenter first, then the analytics value through setFragmentFactory, then a newly
     * built controller, and returns the same fragment.
     */
    public final OrdersFragment injectFragment(OrdersFragment ordersFragment) {
        PresenterBinder.setPresenter(ordersFragment, this.presenterProvider.get());
        // A null from getAnalytics throws NullPointerException with this message instead of being
        // injected.
        PresenterBinder.setFragmentFactory(ordersFragment, Preconditions.checkNotNull(this.component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        OrdersControllerInjector.injectController(ordersFragment, this.createOrdersController());
        return ordersFragment;
    }

    /**
     * Builds a new controller and a new OrderState on each call; neither is cached.
     */
    public final OrdersController createOrdersController() {
        return new OrdersController(this.createContextHelper());
    }

    public final OrderState createContextHelper() {
        return new OrderState(Preconditions.checkNotNull(this.component.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * setComponent rejects null with NullPointerException, and build throws IllegalStateException
     * if setComponent was never called.
     */
    public static final class Builder {
        public AppComponent2 appComponent2;

        public Builder setComponent(AppComponent2 appComponent) {
            this.appComponent2 = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public OrdersFragmentInjector build() {
            Preconditions.checkBuilderRequirement(this.appComponent2, AppComponent2.class);
            return new OrdersComponent(this.appComponent2);
        }

        public Builder() {
        }
    }

    /**
     * Each nested provider keeps the parent and calls one of its getters on every get, without
     * caching. A null result throws NullPointerException with the shared message.
     */
    public static class NetworkErrorResolverProvider implements Provider<NetworkErrorResolver> {
        public final AppComponent2 component;


        public NetworkErrorResolverProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public NetworkErrorResolver get() {
            return Preconditions.checkNotNull(this.component.getNetworkErrorResolver(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class PickerInteractorProvider implements Provider<PickerInteractor> {
        public final AppComponent2 component;


        public PickerInteractorProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PickerInteractor get() {
            return Preconditions.checkNotNull(this.component.getPickerInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppException binding from the parent's getLocaleHelper.
     */
    public static class AppExceptionProvider implements Provider<AppException> {
        public final AppComponent2 component;


        public AppExceptionProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AppException get() {
            return Preconditions.checkNotNull(this.component.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ContextProvider implements Provider<Context> {
        public final AppComponent2 component;


        public ContextProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the CourierShiftManager binding from the parent's getPauseCalculator.
     */
    public static class CourierShiftManagerProvider implements Provider<CourierShiftManager> {
        public final AppComponent2 component;


        public CourierShiftManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public CourierShiftManager get() {
            return Preconditions.checkNotNull(this.component.getPauseCalculator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class OrderManagerProvider implements Provider<OrderManager> {
        public final AppComponent2 component;


        public OrderManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public OrderManager get() {
            return Preconditions.checkNotNull(this.component.getOrderManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
