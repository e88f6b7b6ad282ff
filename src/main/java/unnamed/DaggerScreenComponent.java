/*
 * Dagger component that gives each OrderItemHolder a presenter built from ten services held by an
 * AppComponent2. The Builder takes the parent component, the constructor runs initialize once to
 * wire one Provider per service, and those providers feed OrderPresenterFactory2, whose result
 * DoubleCheck memoizes. inject routes through injectFragment, which pulls the presenter and hands
 * it to LoginStateSetter.setPresenter. Every holder injected through the same component instance
 * therefore receives the same presenter object.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.list.epoxy.mvp.OrderModelPresenterImpl;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaggerScreenComponent implements ScreenComponent {
    public Provider<MultideliveryLogger> multideliveryLoggerProvider;
    public Provider<OrderManager> orderManagerProvider;
    public Provider<OrderItemPresenterContract> presenterProvider;
    public Provider<SchedulerProvider> schedulerProviderProvider;
    public Provider<MultideliveryRepository> multideliveryRepositoryProvider;
    public Provider<OrderModelPresenterImpl> orderPresenterProvider;
    public Provider<ErrorHandler> errorHandlerProvider;
    public Provider<PickerInteractor> pickerInteractorProvider;
    public Provider<CourierShiftManager> courierShiftManagerProvider;
    public Provider<PackInteractor> packInteractorProvider;
    public Provider<MetricaHandler> metricaHandlerProvider;
    public Provider<AppException> appExceptionProvider;

    /**
     * Entry point declared by ScreenComponent; the holder returned by injectFragment is discarded
     * here.
     */
    @Override
    public void inject(OrderItemHolder orderItemHolder) {
        injectFragment(orderItemHolder);
    }

    /**
     * Public, but builder() is the path that checks for a non-null parent component before this
     * runs.
     */
    public DaggerScreenComponent(AppComponent2 appComponent) {
        initialize(appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each service provider must exist before
     * OrderPresenterFactory2.create captures it, and presenterProvider is set last from the
     * finished factory. The provider constructors only store the component and call none of its
     * getters.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent2 appComponent) {
        orderManagerProvider = new OrderManagerProvider(appComponent);
        multideliveryRepositoryProvider = new MultideliveryRepositoryProvider(appComponent);
        courierShiftManagerProvider = new CourierShiftManagerProvider(appComponent);
        pickerInteractorProvider = new PickerInteractorProvider(appComponent);
        packInteractorProvider = new PackInteractorProvider(appComponent);
        schedulerProviderProvider = new SchedulerProviderProvider(appComponent);
        appExceptionProvider = new AppExceptionProvider(appComponent);
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        metricaHandlerProvider = new MetricaHandlerProvider(appComponent);
        multideliveryLoggerProvider = new MultideliveryLoggerProvider(appComponent);
        orderPresenterProvider = OrderPresenterFactory2.create(orderManagerProvider, multideliveryRepositoryProvider, courierShiftManagerProvider
                , pickerInteractorProvider, packInteractorProvider, schedulerProviderProvider, appExceptionProvider, errorHandlerProvider, metricaHandlerProvider
                , multideliveryLoggerProvider);
        // DoubleCheck memoizes the factory, so the presenter is created on the first get() and
        // that same instance is returned afterwards; the raw cast lets the OrderModelPresenterImpl
        // provider serve as a Provider<OrderItemPresenterContract>.
        presenterProvider = DoubleCheck.provider((Provider) orderPresenterProvider);
    }

    /**
     * The get() call here is what first builds the presenter, so initialize must already have run;
     * the holder passed in is returned unchanged.
     */
    public final OrderItemHolder injectFragment(OrderItemHolder instance) {
        LoginStateSetter.setPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * setComponent must be called before build(), which throws if it was not, and a null component
     * is rejected as soon as it is set.
     */
    public static final class Builder {
        public AppComponent2 component;

        public Builder() {
        }

        public Builder setComponent(AppComponent2 component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ScreenComponent build() {
            Preconditions.checkBuilderRequirement(component, AppComponent2.class);
            return new DaggerScreenComponent(component);
        }
    }

    /**
     * Each of the ten nested providers wraps the same AppComponent2 and calls one of its getters
     * on every get(), with no caching of its own; a null result throws NullPointerException with
     * the message shown. This one is the first argument to OrderPresenterFactory2.create.
     */
    public static class OrderManagerProvider implements Provider<OrderManager> {
        public final AppComponent2 component;

        public OrderManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public OrderManager get() {
            return Preconditions.checkNotNull(component.getOrderManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Second argument to the presenter factory; like the others it asks the component again on
     * each get().
     */
    public static class MultideliveryRepositoryProvider implements Provider<MultideliveryRepository> {
        public final AppComponent2 component;

        public MultideliveryRepositoryProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public MultideliveryRepository get() {
            return Preconditions.checkNotNull(component.getNotifier(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Third argument to the presenter factory.
     */
    public static class CourierShiftManagerProvider implements Provider<CourierShiftManager> {
        public final AppComponent2 component;

        public CourierShiftManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public CourierShiftManager get() {
            return Preconditions.checkNotNull(component.getPauseCalculator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fourth argument to the presenter factory.
     */
    public static class PickerInteractorProvider implements Provider<PickerInteractor> {
        public final AppComponent2 component;

        public PickerInteractorProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PickerInteractor get() {
            return Preconditions.checkNotNull(component.getPickerInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fifth argument to the presenter factory.
     */
    public static class PackInteractorProvider implements Provider<PackInteractor> {
        public final AppComponent2 component;

        public PackInteractorProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PackInteractor get() {
            return Preconditions.checkNotNull(component.getCommentInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Sixth argument to the presenter factory.
     */
    public static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        public final AppComponent2 component;

        public SchedulerProviderProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(component.getCommentFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Seventh argument to the presenter factory.
     */
    public static class AppExceptionProvider implements Provider<AppException> {
        public final AppComponent2 component;

        public AppExceptionProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AppException get() {
            return Preconditions.checkNotNull(component.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Eighth argument to the presenter factory.
     */
    public static class ErrorHandlerProvider implements Provider<ErrorHandler> {
        public final AppComponent2 component;

        public ErrorHandlerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ErrorHandler get() {
            return Preconditions.checkNotNull(component.getPickerRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Ninth argument to the presenter factory.
     */
    public static class MetricaHandlerProvider implements Provider<MetricaHandler> {
        public final AppComponent2 component;

        public MetricaHandlerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public MetricaHandler get() {
            return Preconditions.checkNotNull(component.getAuthState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Tenth and last argument to the presenter factory.
     */
    public static class MultideliveryLoggerProvider implements Provider<MultideliveryLogger> {
        public final AppComponent2 component;

        public MultideliveryLoggerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public MultideliveryLogger get() {
            return Preconditions.checkNotNull(component.getTimerService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
