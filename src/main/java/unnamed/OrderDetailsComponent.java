/*
 * Builds the dependency graph for the order-detail screens and fills those fragments' fields on
 * request. A Builder takes the parent AppComponent2, and the constructor runs initialize once.
 * initialize wires providers that read from that parent, feeds them into the presenter factory and
 * wraps the result in a DoubleCheck so one presenter is shared. Each inject call sets that
 * presenter, the parent's analytics object and a fresh OrderState on the fragment, and the
 * hand-over fragment also gets a new RackItemsController. Every value taken from the parent passes
 * a non-null check that throws if it is null.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.orders.OrderPresenter;
import ru.mimezo.courier.ui.features.orders.details.PickOrderFragment;
import ru.mimezo.courier.ui.features.orders.details.accept.OrderAcceptFragment;
import ru.mimezo.courier.ui.features.orders.details.arrive.ArriveToRestFragment;
import ru.mimezo.courier.ui.features.orders.details.deliver.DeliverFragment;
import ru.mimezo.courier.ui.features.orders.details.give.GiveOrderFragment;
import ru.mimezo.courier.ui.features.orders.details.handover.HandOverFragment;
import ru.mimezo.courier.ui.features.orders.details.handover.epoxy.RackItemsController;
import ru.mimezo.courier.ui.features.orders.details.take.TakeOrderFragment;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Callers reach it through the OrderComponent inject overloads; the public inject* methods return
 * the same fragment they were given.
 */
public final class OrderDetailsComponent implements OrderComponent {
  /**
   * Parent graph; the nested providers and createHelper query it at call time, not at
   * construction, so its getters run again on each lookup.
   */
  public final AppComponent2 component;

  /**
   * Every provider field is assigned only in initialize, which the constructor calls.
   */
  public Provider<PickerInteractor> pickerInteractorProvider;

  public Provider<OrderManager> orderManagerProvider;

  public Provider<MultideliveryRepository> multideliveryRepositoryProvider;

  public Provider<LocationInteractor> locationInteractorProvider;

  public Provider<ThemeSettings> themeSettingsProvider;

  public Provider<PackInteractor> packInteractorProvider;

  /**
   * Feeds the three module factories in initialize; each factory receives this provider, not a
   * Context.
   */
  public Provider<Context> contextProvider;

  public Provider<PhoneDialer> phoneDialerProvider;

  /**
   * Holds a CopyTextManager produced by the route planner module factory from contextProvider.
   */
  public Provider<CopyTextManager> routePlannerProvider;

  /**
   * Holds a MapShower produced by the map navigator module factory from contextProvider.
   */
  public Provider<MapShower> mapNavigatorProvider;

  public Provider<AppException> appExceptionProvider;

  public Provider<MetricaHandler> metricaHandlerProvider;

  public Provider<NetworkErrorResolver> networkErrorResolverProvider;

  public Provider<ErrorHandler> errorHandlerProvider;

  public Provider<SchedulerProvider2> schedulerProviderProvider;

  public Provider<OrderTimerCountdown> orderTimerCountdownProvider;

  /**
   * Raw presenter factory; nothing injects from it directly, only basePresenterProvider wraps it.
   */
  public Provider<OrderPresenter> orderPresenterProvider;

  /**
   * DoubleCheck caches the first presenter built, so every fragment injected through this
   * component instance shares one OrderPresenter; a new component gets a new one.
   */
  public Provider<OrderPresenter> basePresenterProvider;

  /**
   * Reached via Builder.build, which rejects a missing parent before this runs.
   */
  OrderDetailsComponent(AppComponent2 component) {
    this.component = component;
    initialize(component);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new OrderState on every call from the parent's Context, so each injected fragment
   * gets its own state object; a null Context throws NullPointerException with the message.
   */
  public final OrderState createHelper() {
    return new OrderState(Preconditions.checkNotNull(component.getContext(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: contextProvider must be set before the three module factories that take it, and
   * every provider must exist before the presenter factory is created, since they are passed as
   * arguments at that moment; the DoubleCheck wrap comes last. Running this again would replace
   * all providers, including the cached presenter.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final AppComponent2 component) {
    this.pickerInteractorProvider = new PickerInteractorProvider(component);
    this.orderManagerProvider = new OrderManagerProvider(component);
    this.multideliveryRepositoryProvider = new MultideliveryRepositoryProvider(component);
    this.locationInteractorProvider = new LocationInteractorProvider(component);
    this.themeSettingsProvider = new ThemeSettingsProvider(component);
    this.packInteractorProvider = new PackInteractorProvider(component);
    this.contextProvider = new ContextProvider(component);
    this.phoneDialerProvider = ContextModule_ProvideDialerFactory.create(contextProvider);
    this.routePlannerProvider = RoutePlannerModule_ProvideRoutePlannerManagerFactory.create(contextProvider);
    this.mapNavigatorProvider = MapNavigatorModule_ProvideMapNavigatorFactory.create(contextProvider);
    this.appExceptionProvider = new AppExceptionProvider(component);
    this.metricaHandlerProvider = new MetricaHandlerProvider(component);
    this.networkErrorResolverProvider = new NetworkErrorResolverProvider(component);
    this.errorHandlerProvider = new ErrorHandlerProvider(component);
    this.schedulerProviderProvider = new SchedulerProvider2Provider(component);
    this.orderTimerCountdownProvider = new OrderTimerCountdownProvider(component);
    // Two inputs, the lifecycle model helper and the clock, come from argument-free module
    // factories rather than from the parent.
    this.orderPresenterProvider = OrderPresenterFactory.create(pickerInteractorProvider, orderManagerProvider, multideliveryRepositoryProvider, ModelModule_ProvideLifecycleModelHelperFactory.create(), locationInteractorProvider, themeSettingsProvider, packInteractorProvider, phoneDialerProvider, routePlannerProvider, mapNavigatorProvider, appExceptionProvider, ClockModule_ProvideClockFactory.create(), metricaHandlerProvider, networkErrorResolverProvider, errorHandlerProvider, schedulerProviderProvider, orderTimerCountdownProvider);
    this.basePresenterProvider = DoubleCheck.provider(orderPresenterProvider);
  }

  /**
   * Sets the shared presenter, the parent's analytics object via setFragmentFactory, and a fresh
   * OrderState, then returns the same fragment; the other fragment-specific methods below repeat
   * these three steps.
   */
  public final OrderAcceptFragment injectOrderAcceptFragment(OrderAcceptFragment instance) {
    PresenterBinder.setPresenter(instance, basePresenterProvider.get());
    // A null from getAnalytics throws NullPointerException here, leaving the presenter already set
    // but no OrderState.
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OrderFragmentHelper.setState(instance, createHelper());
    return instance;
  }

  public final ArriveToRestFragment injectArriveToRestFragment(ArriveToRestFragment instance) {
    PresenterBinder.setPresenter(instance, basePresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OrderFragmentHelper.setState(instance, createHelper());
    return instance;
  }

  public final DeliverFragment injectDeliverFragment(DeliverFragment instance) {
    PresenterBinder.setPresenter(instance, basePresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OrderFragmentHelper.setState(instance, createHelper());
    return instance;
  }

  public final GiveOrderFragment injectGiveOrderFragment(GiveOrderFragment instance) {
    PresenterBinder.setPresenter(instance, basePresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OrderFragmentHelper.setState(instance, createHelper());
    return instance;
  }

  public final TakeOrderFragment injectTakeOrderFragment(TakeOrderFragment instance) {
    PresenterBinder.setPresenter(instance, basePresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OrderFragmentHelper.setState(instance, createHelper());
    return instance;
  }

  public final PickOrderFragment injectPickOrderFragment(PickOrderFragment instance) {
    PresenterBinder.setPresenter(instance, basePresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OrderFragmentHelper.setState(instance, createHelper());
    return instance;
  }

  /**
   * Interface entry point; it discards the returned fragment.
   */
  @Override
  public void inject(OrderAcceptFragment instance) {
    injectOrderAcceptFragment(instance);
  }

  /**
   * Same steps as the other fragments, plus a new RackItemsController per injection, so hand-over
   * fragments never share a controller.
   */
  public final HandOverFragment injectHandOverFragment(HandOverFragment instance) {
    PresenterBinder.setPresenter(instance, basePresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OrderFragmentHelper.setState(instance, createHelper());
    // The controller comes from a plain constructor, not a provider, so it is never taken from the
    // parent.
    HandOverFragmentInjector.injectRackItemsController(instance, new RackItemsController());
    return instance;
  }

  @Override
  public void inject(ArriveToRestFragment instance) {
    injectArriveToRestFragment(instance);
  }

  @Override
  public void inject(DeliverFragment instance) {
    injectDeliverFragment(instance);
  }

  @Override
  public void inject(GiveOrderFragment instance) {
    injectGiveOrderFragment(instance);
  }

  @Override
  public void inject(TakeOrderFragment instance) {
    injectTakeOrderFragment(instance);
  }

  @Override
  public void inject(PickOrderFragment instance) {
    injectPickOrderFragment(instance);
  }

  @Override
  public void inject(HandOverFragment instance) {
    injectHandOverFragment(instance);
  }

  /**
   * Collects the one required dependency; setComponent rejects null at once with
   * NullPointerException, and build rejects a never-set component with IllegalStateException.
   */
  public static final class Builder {
    public AppComponent2 component;

    public Builder() {
    }

    public Builder setComponent(AppComponent2 component) {
      // Overwrites any earlier value; the last call wins.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Each build call makes a separate component, and with it a separate presenter cache.
     */
    public OrderComponent build() {
      Preconditions.checkBuilderRequirement(component, AppComponent2.class);
      return new OrderDetailsComponent(component);
    }
  }

  /**
   * This and the other nested providers keep only the parent reference and call its getter on
   * every get, so nothing is cached here; a null result throws NullPointerException carrying the
   * message. This one answers SchedulerProvider2 requests with getCommentFormatter.
   */
  public static class SchedulerProvider2Provider implements Provider<SchedulerProvider2> {
    public final AppComponent2 component;

    public SchedulerProvider2Provider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public SchedulerProvider2 get() {
      return Preconditions.checkNotNull(component.getCommentFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Answers ErrorHandler requests with the parent's getPickerRepository.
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
   * Answers NetworkErrorResolver requests with the same-named getter.
   */
  public static class NetworkErrorResolverProvider implements Provider<NetworkErrorResolver> {
    public final AppComponent2 component;

    public NetworkErrorResolverProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public NetworkErrorResolver get() {
      return Preconditions.checkNotNull(component.getNetworkErrorResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Answers MetricaHandler requests with getAuthState.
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
   * Answers AppException requests with getLocaleHelper.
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
   * Same source as createHelper, which calls getContext directly instead of through this provider.
   */
  public static class ContextProvider implements Provider<Context> {
    public final AppComponent2 component;

    public ContextProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Answers PackInteractor requests with getCommentInteractor.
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
   * Answers ThemeSettings requests with getSharedPrefs.
   */
  public static class ThemeSettingsProvider implements Provider<ThemeSettings> {
    public final AppComponent2 component;

    public ThemeSettingsProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public ThemeSettings get() {
      return Preconditions.checkNotNull(component.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Answers LocationInteractor requests with getLocationTracker.
   */
  public static class LocationInteractorProvider implements Provider<LocationInteractor> {
    public final AppComponent2 component;

    public LocationInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public LocationInteractor get() {
      return Preconditions.checkNotNull(component.getLocationTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Answers MultideliveryRepository requests with getNotifier.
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
   * Answers OrderManager requests with getOrderManager, looked up per call.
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
   * Answers PickerInteractor requests with the same-named getter; its provider is the first
   * argument of the presenter factory.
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
   * Answers OrderTimerCountdown requests with getCouriersRepository; its provider is the last one
   * created before the presenter factory in initialize.
   */
  public static class OrderTimerCountdownProvider implements Provider<OrderTimerCountdown> {
    public final AppComponent2 component;

    public OrderTimerCountdownProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public OrderTimerCountdown get() {
      return Preconditions.checkNotNull(component.getCouriersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
