/*
 * Wires the picker screens' presenters and their dependencies, drawing every shared service from
 * an AppComponent2 and exposing them through the ItemViewModule methods. The constructor runs
 * initialize, which builds a chain of providers: adapter classes that ask appComponent on every
 * get, factory providers assembled from those adapters, and DoubleCheck wrappers that keep one
 * presenter per component. Each inject call then gives its fragment the cached presenter, a
 * fragment factory fetched from appComponent and, for three of the fragments, a new
 * PickerItemsController. One PickerResultHolder is cached and shared by the clarify presenter, the
 * main picker presenter and getPickerResultHolder. Instances come from builder, which requires an
 * app component before build.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.epoxy.PickerItemsController;
import ru.mimezo.courier.ui.features.picker.ui.clarify.ClarifyFragment;
import ru.mimezo.courier.ui.features.picker.ui.clarify.ClarifyPresenterImpl;
import ru.mimezo.courier.ui.features.picker.ui.forpicking.ForPickingFragment;
import ru.mimezo.courier.ui.features.picker.ui.forpicking.ForPickingPresenterImpl;
import ru.mimezo.courier.ui.features.picker.ui.info.PickerInfoFragment;
import ru.mimezo.courier.ui.features.picker.ui.info.PickerInfoPresenterImpl;
import ru.mimezo.courier.ui.features.picker.ui.main.PickerFragment;
import ru.mimezo.courier.ui.features.picker.ui.main.PickerPresenterImpl;
import ru.mimezo.courier.ui.features.picker.ui.main.PickerQrConfirmFacade;
import ru.mimezo.courier.ui.features.picker.ui.picked.PickedFragment;
import ru.mimezo.courier.ui.features.picker.ui.picked.PickedPresenterImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaggerPickerComponent implements ItemViewModule {
  /**
   * Source of every app-wide dependency: the adapter providers, the delegating getters and the
   * inject methods all read from it.
   */
  public final AppComponent2 appComponent;

  public Provider<OrderTimerCountdown> orderTimerCountdownProvider;

  public Provider<Context> contextProvider;

  /**
   * The scoped fields hold DoubleCheck wrappers: the first get builds the presenter through the
   * wrapped factory and later gets return that same instance.
   */
  public Provider<PickerInfoPresenter> scopedPickerInfoPresenterProvider;

  public Provider<PickerQrConfirmFacade> pickerQrConfirmFacadeProvider;

  public Provider<NetworkErrorResolver> networkErrorResolverProvider;

  public Provider<PickerPresenter> scopedPickerPresenterProvider;

  /**
   * One provider object, cached, handed to both the clarify and main picker presenter factories,
   * so they share one holder.
   */
  public Provider<PickerResultHolder> pickerResultHolderProvider;

  /**
   * The presenter fields typed by the concrete class are the unwrapped factory providers;
   * fragments are only ever given the scoped versions.
   */
  public Provider<PickedPresenterImpl> pickedPresenterProvider;

  public Provider<AppException> appExceptionProvider;

  public Provider<PickerAnalytics> pickerAnalyticsProvider;

  public Provider<PickerInfoPresenterImpl> pickerInfoPresenterProvider;

  public Provider<ForPickingPresenter> scopedForPickingPresenterProvider;

  public Provider<ForPickingPresenterImpl> forPickingPresenterProvider;

  public Provider<PhoneDialer> phoneDialerProvider;

  /**
   * Built from the context adapter and passed only to the picked presenter factory within this
   * class.
   */
  public Provider<PickedHelper> pickedResourcesProvider;

  public Provider<MetricaHandler> metricaHandlerProvider;

  public Provider<PickerPresenterImpl> pickerPresenterProvider;

  public Provider<PickedPresenter> scopedPickedPresenterProvider;

  public Provider<PickerInteractor> pickerInteractorProvider;

  /**
   * Despite its name, this holds the scoped clarify presenter that injectClarifyFragment reads.
   */
  public Provider<ClarifyPresenter> scannerSettingsProviderProvider;

  public Provider<OrderManager> orderManagerProvider;

  public Provider<PickerExperiments> pickerExperimentsProvider;

  public Provider<ConfigProvider> configProviderProvider;

  public Provider<SchedulerProvider> schedulerProviderProvider;

  public Provider<ClarifyPresenterImpl> clarifyPresenterProvider;

  /**
   * All providers are built here, at construction, but no dependency is fetched yet: the adapters
   * only store appComponent until get is called.
   */
  public DaggerPickerComponent(AppComponent2 appComponent) {
    this.appComponent = appComponent;
    initialize(appComponent);
  }

  /**
   * Returns a new builder on each call; each component built from it has its own cached presenters
   * and result holder.
   */
  public static DaggerPickerComponentBuilder builder() {
    return new DaggerPickerComponentBuilder();
  }

  // Presenters are wrapped so that each one is created once per component.
  public final void initialize(final AppComponent2 appComponent) {
    // Order matters: each factory below receives providers assigned on earlier lines, so moving a
    // factory call above one of its inputs would pass a null field. The ForPicking factory, for
    // example, needs the exception, interactor and scheduler adapters built just before it.
    // Calling initialize a second time would replace every scoped provider, so later injections
    // would get new presenters.
    this.appExceptionProvider = new AppExceptionProvider(appComponent);
    this.pickerInteractorProvider = new PickerInteractorProvider(appComponent);
    this.schedulerProviderProvider = new SchedulerProviderProvider(appComponent);
    this.forPickingPresenterProvider = ForPickingPresenterFactory.create(appExceptionProvider, pickerInteractorProvider, schedulerProviderProvider);
    // The raw cast is needed because a Provider of ForPickingPresenterImpl is not assignable to a
    // Provider of ForPickingPresenter under Java's invariant generics; the same cast recurs for
    // each scoped presenter.
    this.scopedForPickingPresenterProvider = (Provider) DoubleCheck.provider(forPickingPresenterProvider);
    this.contextProvider = new ContextProvider(appComponent);
    this.phoneDialerProvider = PhoneDialerFactory.create(contextProvider);
    this.metricaHandlerProvider = new MetricaHandlerProvider(appComponent);
    // Wrapped in DoubleCheck as soon as it is created, so the clarify presenter, the main picker
    // presenter and getPickerResultHolder all see the same holder within this component.
    this.pickerResultHolderProvider = DoubleCheck.provider(PickerResultHolderFactory.create());
    this.clarifyPresenterProvider = ClarifyPresenterFactory.create((Provider) appExceptionProvider, pickerInteractorProvider, phoneDialerProvider, schedulerProviderProvider, metricaHandlerProvider, pickerResultHolderProvider);
    // Scoped clarify presenter; it shares the result holder provider with the main picker
    // presenter built further down.
    this.scannerSettingsProviderProvider = (Provider) DoubleCheck.provider(clarifyPresenterProvider);
    this.pickedResourcesProvider = ContextProviderFactory.create(contextProvider);
    this.configProviderProvider = new ConfigProviderProvider(appComponent);
    this.pickerExperimentsProvider = new PickerExperimentsProvider(appComponent);
    this.pickedPresenterProvider = PickedPresenterFactory.create((Provider) appExceptionProvider, pickerInteractorProvider, schedulerProviderProvider, pickedResourcesProvider, configProviderProvider, pickerExperimentsProvider);
    this.scopedPickedPresenterProvider = (Provider) DoubleCheck.provider(pickedPresenterProvider);
    this.orderManagerProvider = new OrderManagerProvider(appComponent);
    // The facade is not scoped; it is handed to the picker presenter factory as a provider
    // together with the order manager, interactor, exception and scheduler sources it uses.
    this.pickerQrConfirmFacadeProvider = PickerQrConfirmFacadeFactory.create(orderManagerProvider, pickerInteractorProvider, appExceptionProvider, schedulerProviderProvider);
    this.orderTimerCountdownProvider = new OrderTimerCountdownProvider(appComponent);
    this.networkErrorResolverProvider = new NetworkErrorResolverProvider(appComponent);
    // Receives the same pickerResultHolderProvider as the clarify presenter, which is how the two
    // presenters share holder state.
    this.pickerPresenterProvider = PickerPresenterFactory.create(pickerQrConfirmFacadeProvider, pickerInteractorProvider, orderTimerCountdownProvider, schedulerProviderProvider, pickerResultHolderProvider, metricaHandlerProvider, networkErrorResolverProvider, appExceptionProvider);
    this.scopedPickerPresenterProvider = (Provider) DoubleCheck.provider(pickerPresenterProvider);
    // Analytics are built from the context adapter and fed only to the info presenter factory.
    this.pickerAnalyticsProvider = PickerAnalyticsFactory.create(contextProvider);
    this.pickerInfoPresenterProvider = PickerInfoPresenterFactory.create(schedulerProviderProvider, phoneDialerProvider, orderManagerProvider, pickerInteractorProvider, pickerAnalyticsProvider);
    this.scopedPickerInfoPresenterProvider = (Provider) DoubleCheck.provider(pickerInfoPresenterProvider);
  }

  @Override
  public MetricaHandler getMetricaHandler() {
    // Returns whatever appComponent.getAuthState() yields, typed as MetricaHandler; checkNotNull
    // throws NullPointerException with this message when it is null. The other delegating getters
    // follow the same pattern and ask appComponent on every call rather than caching.
    return Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CameraPermissionHandler getCameraPermissionHandler() {
    return Preconditions.checkNotNull(appComponent.getCameraPermissionHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ErrorBottomSheetMediator getErrorBottomSheetMediator() {
    return Preconditions.checkNotNull(appComponent.getErrorBottomSheetMediator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderTimerCountdown getOrderTimerCountdown() {
    // Backed by appComponent.getCouriersRepository(), the same call OrderTimerCountdownProvider
    // uses.
    return Preconditions.checkNotNull(appComponent.getCouriersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PickerInteractor getPickerInteractor() {
    return Preconditions.checkNotNull(appComponent.getPickerInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkErrorResolver getNetworkErrorResolver() {
    return Preconditions.checkNotNull(appComponent.getNetworkErrorResolver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppException getAppException() {
    // Backed by getLocaleHelper, as is AppExceptionProvider, so both routes ask appComponent the
    // same way.
    return Preconditions.checkNotNull(appComponent.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PickerResultHolder getPickerResultHolder() {
    // Unlike the other getters, this returns the component-cached holder instead of asking
    // appComponent, so callers share state with the clarify and main picker presenters.
    return pickerResultHolderProvider.get();
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    // Backed by getCommentFormatter, matching SchedulerProviderProvider.
    return Preconditions.checkNotNull(appComponent.getCommentFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackInteractor getPackInteractor() {
    return Preconditions.checkNotNull(appComponent.getPackInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConfigProvider getConfigProvider() {
    // Backed by getRemoteConfig, matching ConfigProviderProvider.
    return Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method");
  }

  public final ForPickingFragment injectForPickingFragment(ForPickingFragment instance) {
    // The presenter comes from the scoped provider, so a fragment recreated and injected again by
    // the same component receives the same presenter and its state.
    PresenterBinder.setPresenter(instance, scopedForPickingPresenterProvider.get());
    // The fragment factory is fetched from appComponent.getAnalytics() on every injection; a null
    // result throws NullPointerException before the items controller is set.
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // Each injection creates a new controller, so controllers are never shared between fragment
    // instances.
    ForPickingFragmentInjector.injectItemsController(instance, new PickerItemsController());
    return instance;
  }

  public final ClarifyFragment injectClarifyFragment(ClarifyFragment instance) {
    // Takes the cached clarify presenter stored under scannerSettingsProviderProvider.
    PresenterBinder.setPresenter(instance, scannerSettingsProviderProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ClarifyFragmentInjector.injectItemsController(instance, new PickerItemsController());
    return instance;
  }

  public final PickedFragment injectPickedFragment(PickedFragment instance) {
    PresenterBinder.setPresenter(instance, scopedPickedPresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    PickedFragmentInjector.injectItemsController(instance, new PickerItemsController());
    return instance;
  }

  public final PickerFragment injectPickerFragment(PickerFragment instance) {
    // PickerFragment and PickerInfoFragment receive no items controller, only a presenter and a
    // fragment factory.
    PresenterBinder.setPresenter(instance, scopedPickerPresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final PickerInfoFragment injectPickerInfoFragment(PickerInfoFragment instance) {
    PresenterBinder.setPresenter(instance, scopedPickerInfoPresenterProvider.get());
    PresenterBinder.setFragmentFactory(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ForPickingFragment fragment) {
    // Each void inject overload forwards to its injectX method and drops the returned instance;
    // the fragment's static type decides which overload runs.
    injectForPickingFragment(fragment);
  }

  @Override
  public void inject(ClarifyFragment fragment) {
    injectClarifyFragment(fragment);
  }

  @Override
  public void inject(PickedFragment fragment) {
    injectPickedFragment(fragment);
  }

  @Override
  public void inject(PickerFragment fragment) {
    injectPickerFragment(fragment);
  }

  @Override
  public void inject(PickerInfoFragment fragment) {
    injectPickerInfoFragment(fragment);
  }

  /**
   * Adapter that calls appComponent.getLocaleHelper() on each get, so nothing is cached and a null
   * result throws NullPointerException at that moment rather than when the component is created.
   * The other nested providers work the same way, each over one appComponent method.
   */
  public static class AppExceptionProvider implements Provider<AppException> {
    public final AppComponent2 appComponent;

    public AppExceptionProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppException get() {
      return Preconditions.checkNotNull(appComponent.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PickerInteractorProvider implements Provider<PickerInteractor> {
    public final AppComponent2 appComponent;

    public PickerInteractorProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PickerInteractor get() {
      return Preconditions.checkNotNull(appComponent.getPickerInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    public final AppComponent2 appComponent;

    public SchedulerProviderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.getCommentFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final AppComponent2 appComponent;

    public ContextProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MetricaHandlerProvider implements Provider<MetricaHandler> {
    public final AppComponent2 appComponent;

    public MetricaHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MetricaHandler get() {
      // Backed by getAuthState.
      return Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProviderProvider implements Provider<ConfigProvider> {
    public final AppComponent2 appComponent;

    public ConfigProviderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigProvider get() {
      return Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PickerExperimentsProvider implements Provider<PickerExperiments> {
    public final AppComponent2 appComponent;

    public PickerExperimentsProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PickerExperiments get() {
      // Backed by getNetworkClient.
      return Preconditions.checkNotNull(appComponent.getNetworkClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OrderManagerProvider implements Provider<OrderManager> {
    public final AppComponent2 appComponent;

    public OrderManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderManager get() {
      return Preconditions.checkNotNull(appComponent.getOrderManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OrderTimerCountdownProvider implements Provider<OrderTimerCountdown> {
    public final AppComponent2 appComponent;

    public OrderTimerCountdownProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderTimerCountdown get() {
      // Backed by getCouriersRepository.
      return Preconditions.checkNotNull(appComponent.getCouriersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class NetworkErrorResolverProvider implements Provider<NetworkErrorResolver> {
    public final AppComponent2 appComponent;

    public NetworkErrorResolverProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkErrorResolver get() {
      return Preconditions.checkNotNull(appComponent.getNetworkErrorResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the single required AppComponent2; each build call makes a separate component with
   * its own caches.
   */
  public static final class DaggerPickerComponentBuilder {
    public AppComponent2 appComponent;

    public DaggerPickerComponentBuilder() {
    }

    public DaggerPickerComponentBuilder setAppComponent(AppComponent2 appComponent) {
      // Null is rejected here with NullPointerException, before build is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ItemViewModule build() {
      // Throws IllegalStateException when setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerPickerComponent(appComponent);
    }
  }
}
