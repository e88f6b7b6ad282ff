/*
 * Builds the app-wide object graph once per component. The constructor runs initialize, which
 * wraps each factory in Dagger's DoubleCheck, so an object is made on the first get() of its
 * provider and that same instance then serves every later get, including gets from other providers
 * that depend on it, even across threads. Most factories are lambdas that read sibling provider
 * fields when they are called; a few factory classes receive provider objects at once. Getters
 * mostly just call get(), so the first caller of a getter pays for building that object and
 * everything beneath it.
 */
package unnamed;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.data.sp.impl.TimerPrefsImpl;
import ru.mimezo.courier.di.AppModule;
import ru.mimezo.courier.interactors.ForegroundStatusServiceInteractorImpl;
import ru.mimezo.courier.repository.picker.PickerCartManager;
import ru.mimezo.courier.repository.picker.PickerRepositoryImpl;
import ru.mimezo.courier.repository.racks.PackRepositoryImpl;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.mimezo.courier.ui.features.location.LocationNotifyDelayedHandler;
import ru.mimezo.courier.ui.features.location.NetworkLocationPusher;
import ru.mimezo.courier.ui.features.location.announce.LocationAnnounceHandler;
import ru.mimezo.courier.ui.features.login.LogoutManager;
import ru.mimezo.courier.ui.features.navigation.OrderNavigationHandler;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.shift.pause.PauseManager;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import ru.yandex.protector.sdk.DependenciesFactory;
import ru.yandex.protector.sdk.lifecycle.LifecycleProvider;
import ru.yandex.protector.sdk.perm.PermissionUpdater;
import ru.yandex.protector.sdk.sign.DetectsProvider;

/**
 * The root component, written as Dagger would generate it from AppModule and the @Inject
 * constructors: one scoped provider per app-wide object, built in initialize; the getters hand
 * them to the child components under the names those call.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Name of the store that preferencesProvider creates. Token, config, order, picker, timer and
   * other repositories below are all built over that one store.
   */
  public static final String PREFERENCES_NAME = "courier";

  /**
   * Name of a separate platform SharedPreferences file, opened in private mode, that holds URL
   * settings apart from the "courier" store. It feeds BaseUrlProvider and the debug stand URLs.
   */
  public static final String URLS_PREFERENCES_NAME = "urls";

  /**
   * The same object that initialize receives as its parameter; the lambdas capture that parameter
   * rather than this field.
   */
  public final AppModule appModule;

  public Provider<Context> contextProvider;

  public Provider<MetricaHandler> metricaHandlerProvider;

  public Provider<Cicerone<MultideliveryLogger>> activityCiceroneProvider;

  /**
   * Router of the activity Cicerone, the object appModule.provideActivityRouter returned, because
   * Cicerone.create hands back the router it was built around. getMultideliveryLogger and
   * getTimerService both return it.
   */
  public Provider<MultideliveryLogger> activityRouterProvider;

  public Provider<NavigatorHolder> activityNavigatorHolderProvider;

  public Provider<Cicerone<FlowRouter>> flowCiceroneProvider;

  /**
   * The FlowRouter made inside initialize. getFlowRouter returns it, and getLocaleHelper returns
   * the same object typed as AppException.
   */
  public Provider<FlowRouter> flowRouterProvider;

  public Provider<NavigatorHolder> flowNavigatorHolderProvider;

  public Provider<Gson> gsonProvider;

  public Provider<ForegroundStatusServiceInteractorImpl> foregroundStatusProvider;

  public Provider<BackgroundModeController> backgroundModeControllerProvider;

  public Provider<StartupManager> startupManagerProvider;

  public Provider<AppSettings> appSettingsProvider;

  public Provider<SchedulerProvider2> schedulerProviderProvider;

  /**
   * The shared store named PREFERENCES_NAME. Most prefs wrappers and repositories below get this
   * one instance, so they all read and write the same store.
   */
  public Provider<unnamed.AppModule> preferencesProvider;

  public Provider<UrlsPrefs> urlsPrefsProvider;

  public Provider<BaseUrlProvider> baseUrlProviderProvider;

  public Provider<TokenStorage> tokenStorageProvider;

  public Provider<LogoutManager> logoutManagerProvider;

  public Provider<NetworkModule> networkModuleProvider;

  public Provider<OkHttpClient> httpClientProvider;

  public Provider<Retrofit> courierRetrofitProvider;

  public Provider<Retrofit> cttRetrofitProvider;

  public Provider<AuthService> authServiceProvider;

  public Provider<CourierApi> courierApiProvider;

  public Provider<CourierRegionService> courierRegionServiceProvider;

  public Provider<ConfigService> configServiceProvider;

  public Provider<AbService> abServiceProvider;

  public Provider<AssignmentService> assignmentServiceProvider;

  public Provider<StaticPageService> staticPageServiceProvider;

  public Provider<OrderService> orderServiceProvider;

  public Provider<PickerApi> pickerApiProvider;

  public Provider<LocationApiService> locationApiServiceProvider;

  public Provider<PushApiService> pushApiServiceProvider;

  public Provider<CourierShiftApi> courierShiftApiProvider;

  public Provider<TimeManager> timeManagerProvider;

  /**
   * Holds a MultideliveryRepository built from TimeManager and an NtpTimeRepository.
   * getMultideliveryRepository and getNotifier both return it.
   */
  public Provider<MultideliveryRepository> timeInteractorProvider;

  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Provider<Analytics> analyticsProvider;

  public Provider<ConfigPrefs> configPrefsProvider;

  public Provider<ConfigProvider> configProviderProvider;

  public Provider<PollingConfigStore> pollingConfigStoreProvider;

  public Provider<ConfigInteractor> configInteractorProvider;

  public Provider<PickerExperiments> pickerExperimentsProvider;

  public Provider<AbInteractor> abInteractorProvider;

  public Provider<CourierInfoInteractor> courierInfoInteractorProvider;

  public Provider<AssignmentServiceInteractor> assignmentServiceInteractorProvider;

  public Provider<ThanksCourierShownManager> thanksCourierShownManagerProvider;

  public Provider<StaticPageInteractor> staticPageInteractorProvider;

  public Provider<LocationAnnounceEventsHolder> locationAnnounceEventsHolderProvider;

  public Provider<DisconnectBottomSheetMediator> disconnectBottomSheetMediatorProvider;

  public Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider;

  public Provider<NetworkErrorResolver> networkErrorResolverProvider;

  /**
   * The context-bound ErrorHandler. CourierShiftManager and OrderManager are built with it, and
   * getPickerRepository and getErrorHandler both return it.
   */
  public Provider<ErrorHandler> foregroundServiceHandlerProvider;

  public Provider<AuthInteractor> authInteractorProvider;

  public Provider<PauseProxy> pauseProxyProvider;

  public Provider<ResourcesProvider> resourcesProviderProvider;

  public Provider<LocationNotifyDelayedHandler> locationNotifyDelayedHandlerProvider;

  public Provider<ShiftRepository> shiftRepositoryProvider;

  public Provider<CourierShiftManager> courierShiftManagerProvider;

  public Provider<PauseManager> pauseManagerProvider;

  public Provider<OrderNotifier> orderNotifierProvider;

  public Provider<AnnounceManager> announceManagerProvider;

  public Provider<DistanceCalculator> distanceCalculatorProvider;

  public Provider<OrderNavigationHandler> orderNavigationHandlerProvider;

  public Provider<LocationAnnounceHandler> locationAnnounceHandlerProvider;

  public Provider<LocationTracker> locationTrackerProvider;

  public Provider<LocationTeleportCorrector> locationTeleportCorrectorProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  public Provider<LocationInteractor> locationInteractorProvider;

  public Provider<OrderModelMapper> orderModelMapperProvider;

  public Provider<OrderRepository> orderRepositoryProvider;

  public Provider<OrderGateway> orderGatewayProvider;

  public Provider<OrderManager> orderManagerProvider;

  public Provider<PushNotificationInteractor> pushNotificationInteractorProvider;

  public Provider<LocationErrorResolver> locationErrorResolverProvider;

  public Provider<SelfEmployedPackageManager> selfEmployedPackageManagerProvider;

  public Provider<DeeplinkHolder> deeplinkHolderProvider;

  public Provider<ShiftLocationRepository> shiftLocationRepositoryProvider;

  public Provider<ShiftChangesInteractor> shiftChangesInteractorProvider;

  public Provider<ShiftLimiterManager> shiftLimiterManagerProvider;

  public Provider<ShiftLocationInteractor> shiftLocationsInteractorProvider;

  public Provider<CameraPermissionHandler> cameraPermissionHandlerProvider;

  /**
   * Result of DependenciesFactory.init. The SDK lifecycle, the permission updater and the detects
   * provider are all read from this one object, so whichever of them is asked for first runs the
   * init.
   */
  public Provider<DependenciesFactory> protectorDependenciesProvider;

  public Provider<LifecycleProvider> protectorLifecycleProvider;

  public Provider<PermissionUpdater> permissionUpdaterProvider;

  public Provider<Set<DeeplinkHandler>> deeplinkHandlersProvider;

  public Provider<PackRepositoryImpl> packRepositoryProvider;

  public Provider<PickerRepository> pickerRepositoryProvider;

  public Provider<PickerInteractor> pickerInteractorProvider;

  public Provider<OrderTimerCountdown> orderTimerCountdownProvider;

  public Provider<ThemeSettings> themeSettingsProvider;

  public Provider<NotificationSyncUseCase> notificationSyncUseCaseProvider;

  /**
   * The ThemePreferenceStore over the shared store. ThemeSettings' repository, getCrashReporter
   * and getToggleable all get this one instance.
   */
  public Provider<Toggleable> toggleableProvider;

  public Provider<PackInteractor> packInteractorProvider;

  public Provider<RepositoryWrapper> repositoryWrapperProvider;

  /**
   * A BalanceInteractor, exposed as BalanceDependency through getClock.
   */
  public Provider<BalanceDependency> balanceProvider;

  /**
   * Once the constructor returns, every provider is set. The DisconnectBottomSheetMediator is
   * already built by then, so appModule.app must be usable during construction.
   */
  public AppComponentImpl(AppModule appModule) {
    this.appModule = appModule;
    initialize(appModule);
  }

  /**
   * Entry point: set the module with appModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before the line that passes it on. Nothing is built here: each
   * object is made on its first get().
   */
  public final void initialize(final AppModule appModule) {
    // Each lambda captures the final appModule parameter and reads sibling provider fields only
    // when it runs. That is why a lambda may name a provider assigned later in initialize, as
    // ThemeSettings does with toggleableProvider, provided no get() runs before initialize ends.
    this.contextProvider = DoubleCheck.provider(() -> appModule.provideContext());
    this.metricaHandlerProvider = DoubleCheck.provider(() -> appModule.provideMetricaHandler());
    // The activity Cicerone is built around the router from provideActivityRouter. The next two
    // providers take its router and navigator holder from this one Cicerone, so commands sent
    // through that router reach whatever navigator is set in that holder.
    this.activityCiceroneProvider = DoubleCheck.provider(() -> Cicerone.create(appModule.provideActivityRouter()));
    this.activityRouterProvider = DoubleCheck.provider(() -> activityCiceroneProvider.get().getRouter());
    this.activityNavigatorHolderProvider = DoubleCheck.provider(() -> activityCiceroneProvider.get().getNavigatorHolder());
    // A second, separate Cicerone for the flow level, built around a new FlowRouter. Its router
    // and navigator holder are paired the same way as the activity ones.
    this.flowCiceroneProvider = DoubleCheck.provider(() -> Cicerone.create(new FlowRouter()));
    this.flowRouterProvider = DoubleCheck.provider(() -> flowCiceroneProvider.get().getRouter());
    this.flowNavigatorHolderProvider = DoubleCheck.provider(() -> flowCiceroneProvider.get().getNavigatorHolder());
    this.gsonProvider = DoubleCheck.provider(() -> appModule.provideGson());
    // A generated factory rather than a lambda goes through DoubleCheck here. The one
    // ForegroundStatusServiceInteractorImpl it yields is shared by BackgroundModeController and
    // OrderManager.
    this.foregroundStatusProvider = DoubleCheck.provider(ForegroundStatusServiceInteractorImpl_Factory.create());
    this.backgroundModeControllerProvider = DoubleCheck.provider(() -> appModule.provideBackgroundModeController(foregroundStatusProvider.get()));
    this.startupManagerProvider = DoubleCheck.provider(() -> appModule.provideStartupManager());
    this.appSettingsProvider = DoubleCheck.provider(() -> appModule.provideAppSettings());
    // RxSchedulers serves as the scheduler provider for nearly every repository and interactor
    // here; getSchedulerProvider and getCommentFormatter both return it.
    this.schedulerProviderProvider = DoubleCheck.provider(() -> new RxSchedulers());
    this.preferencesProvider = DoubleCheck.provider(() -> ContextFactory3.newInstance(contextProvider.get()).createPreferences(PREFERENCES_NAME));
    this.urlsPrefsProvider = DoubleCheck.provider(() -> new UrlsPrefs(contextProvider.get().getSharedPreferences(URLS_PREFERENCES_NAME, Context.MODE_PRIVATE)));
    this.baseUrlProviderProvider = DoubleCheck.provider(() -> new BaseUrlProvider(urlsPrefsProvider.get()));
    // TokenStorage pairs a KeyStoreHelper over the context with a TokenRepository. The repository
    // and the ProviderFactory5 instance it takes are both built over the shared store.
    this.tokenStorageProvider = DoubleCheck.provider(() -> new TokenStorage(new KeyStoreHelper(contextProvider.get()), new TokenRepository(preferencesProvider.get(), ProviderFactory5.newInstance(preferencesProvider.get()))));
    this.logoutManagerProvider = DoubleCheck.provider(() -> new LogoutManager(schedulerProviderProvider.get()));
    this.networkModuleProvider = DoubleCheck.provider(() -> new NetworkModule());
    // Plain module objects, made once per initialize and handed to several factories below. They
    // are not providers and cannot be reached after initialize returns.
    final OrderRepositoryModule orderRepositoryModule = new OrderRepositoryModule();
    final LocationComponentFactory locationComponentFactory = new LocationComponentFactory();
    // networkModuleProvider.get() is called twice but yields one NetworkModule. The client carries
    // an interceptor built from the token storage and the logout manager, so building the client
    // builds both of them too.
    this.httpClientProvider = DoubleCheck.provider(() -> networkModuleProvider.get().provideHttpClient(networkModuleProvider.get().provideLogoutInterceptor(tokenStorageProvider.get(), logoutManagerProvider.get())));
    // Both Retrofit instances share one client, one Gson and one BaseUrlProvider, and differ only
    // in the module method used. The courier one backs most services below; the ctt one backs only
    // the courier shift API.
    this.courierRetrofitProvider = DoubleCheck.provider(() -> networkModuleProvider.get().provideCourierRetrofit(httpClientProvider.get(), gsonProvider.get(), baseUrlProviderProvider.get()));
    this.cttRetrofitProvider = DoubleCheck.provider(() -> networkModuleProvider.get().provideCttRetrofit(httpClientProvider.get(), gsonProvider.get(), baseUrlProviderProvider.get()));
    // Each Retrofit service proxy below is created on its first get and then reused, so it is
    // built once per component.
    this.authServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(AuthService.class));
    // Factory classes like this one receive the provider object itself, so courierRetrofitProvider
    // must already be assigned here, and it is.
    this.courierApiProvider = DoubleCheck.provider(ProviderFactory3.create(orderRepositoryModule, courierRetrofitProvider));
    this.courierRegionServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(CourierRegionService.class));
    this.configServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(ConfigService.class));
    this.abServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(AbService.class));
    this.assignmentServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(AssignmentService.class));
    this.staticPageServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(StaticPageService.class));
    this.orderServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(OrderService.class));
    this.pickerApiProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(PickerApi.class));
    this.locationApiServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(LocationApiService.class));
    this.pushApiServiceProvider = DoubleCheck.provider(() -> courierRetrofitProvider.get().create(PushApiService.class));
    this.courierShiftApiProvider = DoubleCheck.provider(ProviderFactory6.create(orderRepositoryModule, cttRetrofitProvider));
    this.timeManagerProvider = DoubleCheck.provider(() -> new TimeManager());
    this.timeInteractorProvider = DoubleCheck.provider(() -> new MultideliveryRepository(timeManagerProvider.get(), new NtpTimeRepository(schedulerProviderProvider.get()), schedulerProviderProvider.get()));
    this.analyticsTrackerProvider = DoubleCheck.provider(() -> new AnalyticsTracker(gsonProvider.get()));
    this.analyticsProvider = DoubleCheck.provider(() -> new Analytics(metricaHandlerProvider.get()));
    this.configPrefsProvider = DoubleCheck.provider(() -> new ConfigPrefs(preferencesProvider.get()));
    this.configProviderProvider = DoubleCheck.provider(() -> new ConfigProvider(configPrefsProvider.get()));
    this.pollingConfigStoreProvider = DoubleCheck.provider(() -> new PollingConfigStore());
    // ConfigRepository gets the same ConfigPrefs instance that ConfigProvider reads. It is made
    // inside this lambda and is held only by the ConfigInteractor.
    this.configInteractorProvider = DoubleCheck.provider(() -> new ConfigInteractor(new ConfigRepository(configServiceProvider.get(), configPrefsProvider.get(), schedulerProviderProvider.get()), pollingConfigStoreProvider.get()));
    // One PickerExperiments per component: AbInteractor sets experiment maps on it, and
    // PickerRepositoryImpl receives this same instance.
    this.pickerExperimentsProvider = DoubleCheck.provider(() -> new PickerExperiments(gsonProvider.get()));
    // AbStorage is built over the shared store inside this lambda, so only the AbInteractor holds
    // it.
    this.abInteractorProvider = DoubleCheck.provider(() -> new AbInteractor(abServiceProvider.get(), new AbStorage(preferencesProvider.get()), pickerExperimentsProvider.get(), schedulerProviderProvider.get()));
    // CourierInfoInteractor receives orderManagerProvider itself, not an instance. OrderManager's
    // own factory calls courierInfoInteractorProvider.get(), so calling get() here would make each
    // object need the other built first. Its CourierInfoStorage is a separate object from the one
    // made for the protector SDK, though both sit over the shared store.
    this.courierInfoInteractorProvider = DoubleCheck.provider(() -> new CourierInfoInteractor(courierApiProvider.get(), courierRegionServiceProvider.get(), new CourierInfoStorage(preferencesProvider.get()), schedulerProviderProvider.get(), orderManagerProvider));
    this.assignmentServiceInteractorProvider = DoubleCheck.provider(() -> new AssignmentServiceInteractor(assignmentServiceProvider.get(), schedulerProviderProvider.get()));
    this.thanksCourierShownManagerProvider = DoubleCheck.provider(() -> new ThanksCourierShownManager(new ThanksCourierRepository(preferencesProvider.get())));
    this.staticPageInteractorProvider = DoubleCheck.provider(() -> new StaticPageInteractor(new StaticPageRepository(staticPageServiceProvider.get(), new StaticPagePrefs(preferencesProvider.get()), new StaticPageMapper(), schedulerProviderProvider.get())));
    this.locationAnnounceEventsHolderProvider = DoubleCheck.provider(() -> new LocationAnnounceEventsHolder());
    // Built from the module's Application object rather than from contextProvider.
    this.disconnectBottomSheetMediatorProvider = DoubleCheck.provider(() -> new DisconnectBottomSheetMediator(appModule.app));
    // Made at the start: it learns the resumed activity (where its sheets go) from the callbacks.
    this.disconnectBottomSheetMediatorProvider.get();
    // The error sheet mediator and NetworkErrorResolver both wrap the single
    // DisconnectBottomSheetMediator built during initialize.
    this.errorBottomSheetMediatorProvider = DoubleCheck.provider(() -> new ErrorBottomSheetMediator(disconnectBottomSheetMediatorProvider.get()));
    this.networkErrorResolverProvider = DoubleCheck.provider(() -> new NetworkErrorResolver(disconnectBottomSheetMediatorProvider.get()));
    this.foregroundServiceHandlerProvider = DoubleCheck.provider(() -> new ErrorHandler(contextProvider.get()));
    this.authInteractorProvider = DoubleCheck.provider(() -> new AuthInteractor(new AuthRepositoryImpl(authServiceProvider.get(), schedulerProviderProvider.get(), tokenStorageProvider.get(), timeManagerProvider.get(), new LoginPrefs(preferencesProvider.get())), metricaHandlerProvider.get(), logoutManagerProvider.get()));
    this.pauseProxyProvider = DoubleCheck.provider(() -> new PauseProxy());
    this.resourcesProviderProvider = DoubleCheck.provider(() -> new ResourcesProvider(contextProvider.get()));
    // The factory takes two providers directly; schedulerProviderProvider and
    // resourcesProviderProvider are already assigned at this point.
    this.locationNotifyDelayedHandlerProvider = DoubleCheck.provider(LocationNotifyDelayedHandler_Factory.create(locationComponentFactory, schedulerProviderProvider, resourcesProviderProvider));
    this.shiftRepositoryProvider = DoubleCheck.provider(() -> new CourierShiftRepository(courierShiftApiProvider.get(), schedulerProviderProvider.get()));
    // This lambda reads shiftLimiterManagerProvider, which is assigned later in initialize. That
    // works because the field is read only when CourierShiftManager is first requested. A fresh
    // CrossShiftFilter is made for this manager.
    this.courierShiftManagerProvider = DoubleCheck.provider(() -> new CourierShiftManager(shiftRepositoryProvider.get(), ContextFactory2.newInstance(contextProvider.get()), locationNotifyDelayedHandlerProvider.get(), foregroundServiceHandlerProvider.get(), metricaHandlerProvider.get(), schedulerProviderProvider.get(), new CrossShiftFilter(), shiftLimiterManagerProvider.get(), pauseProxyProvider.get()));
    // PauseManagerFactory receives three providers directly, all assigned above. A provider field
    // that was still null at this point would be captured as null.
    this.pauseManagerProvider = DoubleCheck.provider(PauseManagerFactory.create(courierShiftManagerProvider, pauseProxyProvider, courierInfoInteractorProvider));
    this.orderNotifierProvider = DoubleCheck.provider(OrderNotifierFactory.create(contextProvider));
    // AnnounceManager owns a new BlinkManager and ScannerNavigator. OrderManager and
    // PickerInteractor both get this single instance.
    this.announceManagerProvider = DoubleCheck.provider(() -> new AnnounceManager(new BlinkManager(contextProvider.get()), ContextHolderFactory.newInstance(contextProvider.get()), new ScannerNavigator(contextProvider.get())));
    this.distanceCalculatorProvider = DoubleCheck.provider(() -> new DistanceCalculator());
    // OrderNavigationHandler gets its own AddressManager, which geocodes using the application
    // context, plus the shared DistanceCalculator.
    this.orderNavigationHandlerProvider = DoubleCheck.provider(() -> new OrderNavigationHandler(new AddressManager(contextProvider.get()), distanceCalculatorProvider.get(), new EntranceFormatter(contextProvider.get())));
    // Reads locationTeleportCorrectorProvider lazily; that field is assigned two steps later.
    this.locationAnnounceHandlerProvider = DoubleCheck.provider(() -> new LocationAnnounceHandler(locationTeleportCorrectorProvider.get(), distanceCalculatorProvider.get(), locationAnnounceEventsHolderProvider.get(), schedulerProviderProvider.get()));
    this.locationTrackerProvider = DoubleCheck.provider(() -> new LocationTracker(contextProvider.get(), LocationMapperFactory.createState(), new LocationConfigManager()));
    // The teleport corrector wraps the single LocationTracker. The announce handler, the location
    // repository, the interactor and the protector SDK's location adapter all share this
    // corrector.
    this.locationTeleportCorrectorProvider = DoubleCheck.provider(() -> new LocationTeleportCorrector(locationTrackerProvider.get()));
    // The teleport corrector, location API and scheduler providers passed here must already be
    // assigned, and they are. LocationMapper2::new and the EjectionZonesPrefs lambda are not
    // wrapped in DoubleCheck, so each call to them makes a new object.
    this.locationRepositoryProvider = DoubleCheck.provider((Provider) LocationRepositoryFactory.create(LocationMapper2::new, locationTeleportCorrectorProvider, locationApiServiceProvider, () -> new EjectionZonesPrefs(preferencesProvider.get()), (Provider) schedulerProviderProvider));
    // LocationInteractor and the NetworkLocationPusher it receives share the same tracker,
    // repository and delayed-notify handler. Each of them gets its own LocationMapper2.
    this.locationInteractorProvider = DoubleCheck.provider(() -> new LocationInteractor(locationAnnounceHandlerProvider.get(), locationTrackerProvider.get(), locationTeleportCorrectorProvider.get(), locationRepositoryProvider.get(), LocationMetricaHandlerFactory.provideLocationMetricaHandler(locationTeleportCorrectorProvider.get(), metricaHandlerProvider.get()), locationNotifyDelayedHandlerProvider.get(), new LocationMapper2(), new NetworkLocationPusher(locationTrackerProvider.get(), locationRepositoryProvider.get(), new LocationMapper2(), locationNotifyDelayedHandlerProvider.get(), schedulerProviderProvider.get(), metricaHandlerProvider.get())));
    this.orderModelMapperProvider = DoubleCheck.provider(() -> new OrderModelMapper());
    // OrderRepository2 is built inside the lambda handed to the module factory. Its
    // OrderStateResolver and OrdersPrefs are separate instances from those PickerRepositoryImpl
    // makes, though all of them read the shared store.
    this.orderRepositoryProvider = DoubleCheck.provider(ProvidesOrderRepositoryFactory.create(orderRepositoryModule, () -> new OrderRepository2(orderServiceProvider.get(), new OrdersPrefs(preferencesProvider.get()), schedulerProviderProvider.get(), new OrderStateResolver(new PreferencesOrderStore(preferencesProvider.get())), RemovedOrdersPreferencesFactory.newRemovedOrdersPreferences(preferencesProvider.get()), ApiOrderConverterFactory.createApiOrderConverter(orderModelMapperProvider.get()))));
    // The order gateway is made by the module from the courier Retrofit; PackRepositoryImpl and
    // OrderManager both use it.
    this.orderGatewayProvider = DoubleCheck.provider(OrderRepositoryFactory.create(orderRepositoryModule, courierRetrofitProvider));
    // Building OrderManager builds much of the graph: the order repository, shift manager,
    // announce and navigation handlers, courier info interactor and more. The helpers made with
    // new here belong to this OrderManager alone.
    this.orderManagerProvider = DoubleCheck.provider(() -> new OrderManager(orderRepositoryProvider.get(), courierShiftManagerProvider.get(), metricaHandlerProvider.get(), orderNotifierProvider.get(), locationNotifyDelayedHandlerProvider.get(), new ErrorInformationHelper(contextProvider.get()), analyticsTrackerProvider.get(), new OrderTransitionValidator(), foregroundStatusProvider.get(), pauseProxyProvider.get(), locationAnnounceHandlerProvider.get(), configProviderProvider.get(), new LocationAnnouncementNotificationHelper(contextProvider.get()), announceManagerProvider.get(), foregroundServiceHandlerProvider.get(), orderNavigationHandlerProvider.get(), courierInfoInteractorProvider.get(), shiftRepositoryProvider.get(), orderGatewayProvider.get(), orderModelMapperProvider.get(), new DedicatedPickerOrderMapper()));
    // The PushSubscriptionManager lambda and the last lambda each make their own
    // FirebasePushManager, so two separate objects exist. EnabledChecker::new is unscoped as well.
    this.pushNotificationInteractorProvider = DoubleCheck.provider(ShiftDataFactory.create(() -> new PushSubscriptionManager(new PushTokenPrefs(preferencesProvider.get()), pushApiServiceProvider.get(), new DeviceDataProvider(contextProvider.get()), new FirebasePushManager(contextProvider.get()), schedulerProviderProvider.get()), timeManagerProvider, metricaHandlerProvider, EnabledChecker::new, () -> new FirebasePushManager(contextProvider.get())));
    this.locationErrorResolverProvider = DoubleCheck.provider(LocationErrorResolverFactory.create(locationComponentFactory, locationTrackerProvider, resourcesProviderProvider));
    this.selfEmployedPackageManagerProvider = DoubleCheck.provider(() -> new SelfEmployedPackageManager(contextProvider.get()));
    this.deeplinkHolderProvider = DoubleCheck.provider(() -> new DeeplinkHolder());
    this.shiftLocationRepositoryProvider = DoubleCheck.provider(() -> new ShiftLocationRepository(courierShiftApiProvider.get(), preferencesProvider.get(), schedulerProviderProvider.get()));
    this.shiftChangesInteractorProvider = DoubleCheck.provider(() -> new ShiftChangesInteractor(courierShiftApiProvider.get(), schedulerProviderProvider.get()));
    this.shiftLimiterManagerProvider = DoubleCheck.provider(() -> new ShiftLimiterManager());
    this.shiftLocationsInteractorProvider = DoubleCheck.provider(() -> new ShiftLocationInteractor(shiftLocationRepositoryProvider.get(), new ShiftLocationMapper(), metricaHandlerProvider.get()));
    this.cameraPermissionHandlerProvider = DoubleCheck.provider(() -> new CameraPermissionHandler());
    // Running this calls DependenciesFactory.init with the context, an analytics handler over
    // MetricaHandler and a courier-info store, a location adapter over the teleport corrector, and
    // user data from a ProtectorContext. The first get therefore also builds the location tracker
    // and the corrector.
    this.protectorDependenciesProvider = DoubleCheck.provider(() -> DependenciesFactory.init(contextProvider.get(), new AnalyticsEventHandler(metricaHandlerProvider.get(), new CourierInfoStorage(preferencesProvider.get())), new LocationInfoAdapter(locationTeleportCorrectorProvider.get()), UserDataProviderFactory.provideUserData(new UserDataModule(), new ProtectorContext(contextProvider.get()))));
    // Both this provider and the permission updater below read from the one DependenciesFactory,
    // so asking for either of them first triggers the SDK init.
    this.protectorLifecycleProvider = DoubleCheck.provider(() -> LifecycleProviderFactory.provideLifecycleProvider(new LifecycleModule(), protectorDependenciesProvider.get()));
    this.permissionUpdaterProvider = DoubleCheck.provider(() -> protectorDependenciesProvider.get().getPermissionUpdater());
    // LinkedHashSet keeps the handlers in the order listed: order, shift changes, shift. Building
    // the set also builds OrderManager, PickerInteractor and CourierShiftManager.
    this.deeplinkHandlersProvider = DoubleCheck.provider(() -> new LinkedHashSet<DeeplinkHandler>(Arrays.asList(new OrderDeeplinkHandler(orderManagerProvider.get(), pickerInteractorProvider.get(), new OrderStatusMapper()), new ShiftChangesDeeplinkHandler(metricaHandlerProvider.get(), shiftChangesInteractorProvider.get(), new ShiftChangesParamsMapper()), new ShiftDeeplinkHandler(courierShiftManagerProvider.get(), shiftLocationsInteractorProvider.get()))));
    this.packRepositoryProvider = DoubleCheck.provider(() -> new PackRepositoryImpl(orderGatewayProvider.get(), RackModelMapperProvider.newInstance()));
    // PickerRepositoryImpl takes fifteen collaborators. Its TimerRepository is a different
    // instance from the one OrderTimerCountdown gets, though both use TimerPrefsImpl over the
    // shared store.
    this.pickerRepositoryProvider = DoubleCheck.provider(() -> new PickerRepositoryImpl(new PickerCartManager(preferencesProvider.get(), timeManagerProvider.get()), new PickerModelMapper(), new CartConfirmationItemMapper(), RackModelMapperProvider.newInstance(), new PutOrderPacketsOperationMapper(), new OrderStateResolver(new PreferencesOrderStore(preferencesProvider.get())), packRepositoryProvider.get(), shiftRepositoryProvider.get(), new TimerRepository(new TimerPrefsImpl(preferencesProvider.get())), courierInfoInteractorProvider.get(), pickerExperimentsProvider.get(), new CartConfirmationHolder(), pickerApiProvider.get(), new OrdersPrefs(preferencesProvider.get()), timeManagerProvider.get()));
    // PickerDeliveryStarter comes from an unscoped lambda and gets OrderManager. The four
    // providers passed directly are all assigned above.
    this.pickerInteractorProvider = DoubleCheck.provider(PickerInteractorFactory.create(pickerRepositoryProvider, () -> new PickerDeliveryStarter(orderManagerProvider.get(), new OrderStatusMapper()), timeManagerProvider, announceManagerProvider, orderNotifierProvider));
    this.orderTimerCountdownProvider = DoubleCheck.provider(() -> new OrderTimerCountdown(new TimerRepository(new TimerPrefsImpl(preferencesProvider.get())), schedulerProviderProvider.get(), timeManagerProvider.get()));
    // Reads toggleableProvider, which is assigned after this line; the lambda defers that read
    // until ThemeSettings is first requested.
    this.themeSettingsProvider = DoubleCheck.provider(() -> new ThemeSettings(new SettingsRepositoryImpl(contextProvider.get(), toggleableProvider.get(), new NavigationPackageStore(preferencesProvider.get())), metricaHandlerProvider.get()));
    // The NotificationService proxy is created here rather than held by a provider of its own;
    // because it sits inside a scoped lambda, it is still made only once.
    this.notificationSyncUseCaseProvider = DoubleCheck.provider(() -> new NotificationSyncUseCase(courierRetrofitProvider.get().create(NotificationService.class), new FnsNotification(contextProvider.get())));
    this.toggleableProvider = DoubleCheck.provider(() -> new ThemePreferenceStore(preferencesProvider.get()));
    // Takes the pack and picker repository providers, both assigned above. getPackInteractor and
    // getCommentInteractor both return the result.
    this.packInteractorProvider = DoubleCheck.provider(PackInteractorFactory.create((Provider) packRepositoryProvider, pickerRepositoryProvider));
    this.repositoryWrapperProvider = DoubleCheck.provider(JsEntityFactory.create(() -> new ProtectorRepository(courierRetrofitProvider.get().create(ProtectorService.class), schedulerProviderProvider.get())));
    this.balanceProvider = DoubleCheck.provider(() -> new BalanceInteractor(courierRetrofitProvider.get().create(BalanceService.class), schedulerProviderProvider.get()));
  }

  /**
   * Fills five fields of the Application. Because protectorLifecycleProvider is among them,
   * injecting the app runs the protector SDK init and builds the location stack it depends on.
   */
  @Override
  public void inject(BigfoodCourierApp app) {
    app.backgroundModeController = backgroundModeControllerProvider.get();
    app.analytics = metricaHandlerProvider.get();
    app.startupManager = startupManagerProvider.get();
    app.settings = appSettingsProvider.get();
    app.protectorLifecycle = protectorLifecycleProvider.get();
  }

  /**
   * Returns the ThemePreferenceStore toggle, the same instance getToggleable returns.
   */
  @Override
  public Toggleable getCrashReporter() {
    return toggleableProvider.get();
  }

  @Override
  public Analytics getAnalytics() {
    return analyticsProvider.get();
  }

  /**
   * getLocationTracker and getLocationInteractor return the same LocationInteractor; the
   * LocationTracker itself comes from getLocationService.
   */
  @Override
  public LocationInteractor getLocationTracker() {
    return locationInteractorProvider.get();
  }

  @Override
  public MetricaHandler getMetricaHandler() {
    return metricaHandlerProvider.get();
  }

  @Override
  public PickerExperiments getPickerExperiments() {
    return pickerExperimentsProvider.get();
  }

  @Override
  public ConfigProvider getConfigProvider() {
    return configProviderProvider.get();
  }

  @Override
  public CameraPermissionHandler getCameraPermissionHandler() {
    return cameraPermissionHandlerProvider.get();
  }

  @Override
  public CourierInfoInteractor getCourierInfoInteractor() {
    return courierInfoInteractorProvider.get();
  }

  @Override
  public LocationErrorResolver getLocationErrorResolver() {
    return locationErrorResolverProvider.get();
  }

  /**
   * Under this name the scoped ConfigInteractor is handed out.
   */
  @Override
  public ConfigInteractor getNotificationsHelper() {
    return configInteractorProvider.get();
  }

  @Override
  public DetectsProvider getDetectsProvider() {
    // Not cached here: each call asks the single DependenciesFactory for its detects provider.
    return protectorDependenciesProvider.get().getDetectsProvider();
  }

  @Override
  public ShiftLocationInteractor getShiftLocationsInteractor() {
    return shiftLocationsInteractorProvider.get();
  }

  @Override
  public LocationInteractor getLocationInteractor() {
    return locationInteractorProvider.get();
  }

  @Override
  public DebugStandUrls getDebugStandUrls() {
    // Builds a new DebugStandUrls and ShiftUrlsRepository on each call; only the UrlsPrefs beneath
    // them is shared.
    return new DebugStandUrls(new ShiftUrlsRepository(urlsPrefsProvider.get(), schedulerProviderProvider.get()));
  }

  @Override
  public Set<DeeplinkHandler> getDeeplinkHandlers() {
    return deeplinkHandlersProvider.get();
  }

  /**
   * Returns the ErrorHandler, the same instance as getErrorHandler.
   */
  @Override
  public ErrorHandler getPickerRepository() {
    return foregroundServiceHandlerProvider.get();
  }

  @Override
  public AnnounceManager getAnnounceManager() {
    return announceManagerProvider.get();
  }

  @Override
  public ShiftRepository getShiftRepository() {
    return shiftRepositoryProvider.get();
  }

  /**
   * Returns the AuthInteractor; its AuthRepositoryImpl exists only inside that interactor.
   */
  @Override
  public AuthInteractor getAuthRepository() {
    return authInteractorProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  /**
   * Returns the scoped AbInteractor.
   */
  @Override
  public AbInteractor getApiService() {
    return abInteractorProvider.get();
  }

  @Override
  public OrderTimerCountdown getOrderTimerCountdown() {
    return orderTimerCountdownProvider.get();
  }

  @Override
  public PickerInteractor getPickerInteractor() {
    return pickerInteractorProvider.get();
  }

  @Override
  public ThemeSettings getThemeSettings() {
    return themeSettingsProvider.get();
  }

  @Override
  public NetworkErrorResolver getNetworkErrorResolver() {
    return networkErrorResolverProvider.get();
  }

  @Override
  public ThanksCourierShownManager getThanksCourierShownManager() {
    return thanksCourierShownManagerProvider.get();
  }

  @Override
  public SchedulerProvider2 getSchedulerProvider() {
    return schedulerProviderProvider.get();
  }

  @Override
  public OrderManager getOrderManager() {
    return orderManagerProvider.get();
  }

  @Override
  public PauseManager getPauseManager() {
    return pauseManagerProvider.get();
  }

  /**
   * Returns the LocationAnnounceEventsHolder, the same one LocationAnnounceHandler receives.
   */
  @Override
  public LocationAnnounceEventsHolder getTimeProvider() {
    return locationAnnounceEventsHolderProvider.get();
  }

  @Override
  public CourierShiftManager getCourierShiftManager() {
    return courierShiftManagerProvider.get();
  }

  @Override
  public PermissionUpdater getPermissionUpdater() {
    return permissionUpdaterProvider.get();
  }

  /**
   * The same ThemeSettings instance as getThemeSettings.
   */
  @Override
  public ThemeSettings getSharedPrefs() {
    return themeSettingsProvider.get();
  }

  @Override
  public NotificationSyncUseCase getNotificationSyncUseCase() {
    return notificationSyncUseCaseProvider.get();
  }

  @Override
  public MultideliveryRepository getMultideliveryRepository() {
    return timeInteractorProvider.get();
  }

  /**
   * Returns the activity router, the same object as getTimerService.
   */
  @Override
  public MultideliveryLogger getMultideliveryLogger() {
    return activityRouterProvider.get();
  }

  @Override
  public Toggleable getToggleable() {
    return toggleableProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  /**
   * Returns the AssignmentServiceInteractor.
   */
  @Override
  public AssignmentServiceInteractor getFileStore() {
    return assignmentServiceInteractorProvider.get();
  }

  @Override
  public PushNotificationInteractor getPushNotificationInteractor() {
    return pushNotificationInteractorProvider.get();
  }

  /**
   * The same MetricaHandler as getMetricaHandler, which is also injected into the app as its
   * analytics field.
   */
  @Override
  public MetricaHandler getAuthState() {
    return metricaHandlerProvider.get();
  }

  /**
   * Returns the StaticPageInteractor.
   */
  @Override
  public StaticPageInteractor getBluetoothHelper() {
    return staticPageInteractorProvider.get();
  }

  @Override
  public SchedulerProvider2 getCommentFormatter() {
    return schedulerProviderProvider.get();
  }

  @Override
  public OrderTimerCountdown getCouriersRepository() {
    return orderTimerCountdownProvider.get();
  }

  @Override
  public CameraPermissionHandler getGeoService() {
    return cameraPermissionHandlerProvider.get();
  }

  @Override
  public AppException getLocaleHelper() {
    // Returns the flow-level FlowRouter typed as AppException; getFlowRouter returns the same
    // object.
    return flowRouterProvider.get();
  }

  @Override
  public ShiftLocationInteractor getMapController() {
    return shiftLocationsInteractorProvider.get();
  }

  @Override
  public ThanksCourierShownManager getMapProvider() {
    return thanksCourierShownManagerProvider.get();
  }

  @Override
  public PickerExperiments getNetworkClient() {
    return pickerExperimentsProvider.get();
  }

  @Override
  public MultideliveryRepository getNotifier() {
    return timeInteractorProvider.get();
  }

  @Override
  public CourierShiftManager getPauseCalculator() {
    return courierShiftManagerProvider.get();
  }

  @Override
  public ConfigProvider getRemoteConfig() {
    return configProviderProvider.get();
  }

  @Override
  public CourierInfoInteractor getResourceProvider() {
    return courierInfoInteractorProvider.get();
  }

  @Override
  public NavigatorHolder getSessionStore() {
    // Navigator holder of the activity Cicerone; getFlowNavigatorHolder gives the flow-level one.
    return activityNavigatorHolderProvider.get();
  }

  @Override
  public MultideliveryLogger getTimerService() {
    return activityRouterProvider.get();
  }

  @Override
  public PushNotificationInteractor getUpdateChecker() {
    return pushNotificationInteractorProvider.get();
  }

  @Override
  public DisconnectBottomSheetMediator getDisconnectBottomSheetMediator() {
    // This mediator already exists once the component is constructed, so the call only returns it.
    return disconnectBottomSheetMediatorProvider.get();
  }

  @Override
  public ErrorBottomSheetMediator getErrorBottomSheetMediator() {
    return errorBottomSheetMediatorProvider.get();
  }

  @Override
  public SelfEmployedPackageManager getSelfEmployedPackageManager() {
    return selfEmployedPackageManagerProvider.get();
  }

  @Override
  public OrderNavigationHandler getOrderNavigationHandler() {
    return orderNavigationHandlerProvider.get();
  }

  @Override
  public DeeplinkHolder getDeeplinkHolder() {
    return deeplinkHolderProvider.get();
  }

  @Override
  public NavigatorHolder getFlowNavigatorHolder() {
    return flowNavigatorHolderProvider.get();
  }

  @Override
  public FlowRouter getFlowRouter() {
    return flowRouterProvider.get();
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return foregroundServiceHandlerProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public ShiftLocationRepository getShiftLocationRepository() {
    return shiftLocationRepositoryProvider.get();
  }

  @Override
  public ShiftChangesInteractor getShiftChangesInteractor() {
    return shiftChangesInteractorProvider.get();
  }

  @Override
  public ShiftLimiterManager getShiftLimiterManager() {
    return shiftLimiterManagerProvider.get();
  }

  @Override
  public PackInteractor getPackInteractor() {
    return packInteractorProvider.get();
  }

  @Override
  public PackInteractor getCommentInteractor() {
    // The same PackInteractor as getPackInteractor.
    return packInteractorProvider.get();
  }

  @Override
  public TimeManager getTimeManager() {
    return timeManagerProvider.get();
  }

  @Override
  public LocationTracker getLocationService() {
    return locationTrackerProvider.get();
  }

  @Override
  public RepositoryWrapper getRepositoryWrapper() {
    return repositoryWrapperProvider.get();
  }

  @Override
  public BalanceDependency getClock() {
    // Returns the BalanceInteractor as a BalanceDependency.
    return balanceProvider.get();
  }

  /**
   * Collects the one required module before build.
   */
  public static final class Builder {
    public AppModule appModule;

    public Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with Dagger's NullPointerException rather than later, inside
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set. Each call makes a new component
      // with its own providers, so two builds give two separate graphs.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }
}
