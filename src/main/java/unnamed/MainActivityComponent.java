/*
 * Wires the main activity's dependencies from an AppComponent2. initialize wraps component
 * accessors in small Provider classes, hands them to MainPresenterFactory, and wraps the result in
 * DoubleCheck so this component shares one presenter. onAttach then fills a MainActivity with that
 * presenter, a fresh DrawerController and objects read straight from the component. Each provider
 * reads the component lazily on get() and rejects a null result with the Preconditions message.
 * The constructor runs initialize, so the Builder must be given a component before build().
 */
package unnamed;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;

import ru.mimezo.courier.ui.activities.drawer.DrawerController;
import ru.mimezo.courier.ui.activities.main.MainActivity;
import ru.mimezo.courier.ui.activities.main.MainActivityPresenter;
import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.mimezo.courier.ui.features.navigation.OrderNavigationHandler;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import ru.yandex.protector.sdk.perm.PermissionUpdater;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainActivityComponent implements MainActivityCallback {
  public Provider<MultideliveryLogger> multideliveryLoggerProvider;

  public Provider<Context> contextProvider;

  public Provider<SelfEmployedPackageManager> selfEmployedPackageManagerProvider;

  /**
   * Despite its name, this supplies an ErrorHandler, read from component.getPickerRepository() on
   * each get().
   */
  public Provider<ErrorHandler> announceProvider;

  public Provider<AuthInteractor> authInteractorProvider;

  public Provider<CourierShiftManager> courierShiftManagerProvider;

  public Provider<AssignmentServiceInteractor> assignmentServiceInteractorProvider;

  public Provider<StaticPageInteractor> infoPagesDependency1Provider;

  public Provider<CourierInfoInteractor> courierInfoInteractorProvider;

  public Provider<OrderManager> orderManagerProvider;

  public Provider<MetricaHandler> metricaHandlerProvider;

  public Provider<LocationInteractor> locationInteractorProvider;

  public Provider<ConfigInteractor> configInteractorProvider;

  public Provider<AnnounceManager> announceManagerProvider;

  public Provider<OrderNavigationHandler> orderNavigationProvider;

  public Provider<DeeplinkHolder> deeplinkHolderProvider;

  public Provider<LocationAnnounceEventsHolder> locationAnnounceEventsHolderProvider;

  public Provider<ShiftLocationInteractor> shiftLocationsInteractorProvider;

  public Provider<AbInteractor> abInteractorProvider;

  public Provider<PickerExperiments> pickerExperimentsProvider;

  public Provider<ThanksCourierShownManager> thanksCourierShownManagerProvider;

  public Provider<PushNotificationInteractor> pushNotificationInteractorProvider;

  /**
   * Unscoped presenter provider. Whether each get() builds a new presenter depends on
   * MainPresenterFactory, so injection goes through injectorProvider instead.
   */
  public Provider<MainActivityPresenter> mainPresenterProvider;

  /**
   * The scoped presenter provider. injectMainActivity passes its value to
   * ActivityInjector.injectInjector.
   */
  public Provider<MainActivityPresenter> injectorProvider;

  /**
   * Kept after initialize because injectMainActivity reads several objects from it directly on
   * every attach, not through the provider fields.
   */
  public final AppComponent2 component;

  public MainActivityComponent(AppComponent2 component) {

    this.component = component;
    // initialize must run here, before any onAttach call, because injectMainActivity dereferences
    // injectorProvider and would throw NullPointerException on a null field.
    initialize(component);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calling this again replaces every provider, including the scoped one. The next injection would
   * then get a newly built presenter rather than the cached one.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent2 component) {
    this.multideliveryLoggerProvider = new MultideliveryLoggerProvider(component);
    this.contextProvider = new ComponentContextProvider(component);
    this.selfEmployedPackageManagerProvider = new SelfEmployedPackageManagerProvider(component);
    this.announceProvider = new ErrorHandlerProvider(component);
    this.authInteractorProvider = new AuthInteractorProvider(component);
    this.courierShiftManagerProvider = new CourierShiftManagerProvider(component);
    this.assignmentServiceInteractorProvider = new AssignmentServiceInteractorProvider(component);
    this.infoPagesDependency1Provider = new InfoPagesDependency1Provider(component);
    this.courierInfoInteractorProvider = new CourierInfoInteractorProvider(component);
    this.orderManagerProvider = new OrderManagerProvider(component);
    this.metricaHandlerProvider = new MetricaHandlerProvider(component);
    this.locationInteractorProvider = new LocationInteractorProvider(component);
    this.configInteractorProvider = new ConfigInteractorProvider(component);
    this.announceManagerProvider = new AnnounceManagerProvider(component);
    this.orderNavigationProvider = new OrderNavigationHandlerProvider(component);
    this.deeplinkHolderProvider = new DeeplinkHolderProvider(component);
    this.locationAnnounceEventsHolderProvider = new LocationAnnounceEventsHolderProvider(component);
    this.shiftLocationsInteractorProvider = new ShiftLocationsInteractorProvider(component);
    this.abInteractorProvider = new AbInteractorProvider(component);
    this.pickerExperimentsProvider = new PickerExperimentsProvider(component);
    this.thanksCourierShownManagerProvider = new ThanksCourierShownManagerProvider(component);
    this.pushNotificationInteractorProvider = new PushNotificationInteractorProvider(component);
    // All dependency fields are assigned above, before this call, because create receives their
    // current values. If this statement moved earlier, the factory would capture nulls and fail
    // only later, when the presenter is first requested.
    this.mainPresenterProvider =
        MainPresenterFactory.create(
            multideliveryLoggerProvider,
            selfEmployedPackageManagerProvider,
            announceProvider,
            authInteractorProvider,
            courierShiftManagerProvider,
            assignmentServiceInteractorProvider,
            infoPagesDependency1Provider,
            courierInfoInteractorProvider,
            orderManagerProvider,
            metricaHandlerProvider,
            locationInteractorProvider,
            configInteractorProvider,
            announceManagerProvider,
            orderNavigationProvider,
            deeplinkHolderProvider,
            locationAnnounceEventsHolderProvider,
            shiftLocationsInteractorProvider,
            abInteractorProvider,
            pickerExperimentsProvider,
            thanksCourierShownManagerProvider,
            pushNotificationInteractorProvider);
    // DoubleCheck caches the first presenter returned by mainPresenterProvider. For example,
    // attaching two MainActivity instances through the same component injects the identical
    // presenter object into both.
    this.injectorProvider = DoubleCheck.provider(mainPresenterProvider);
  }

  /**
   * Drops the activity returned by injectMainActivity; the injection happens in place on the
   * passed object.
   */
  @Override
  public void onAttach(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Injects the presenter first, then reads and checks each component object just before injecting
   * it. If, say, getRemoteConfig() returned null, the presenter, navigator holder, drawer
   * controller and location error resolver would already be set when the NullPointerException is
   * thrown, leaving the activity partly filled.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    ActivityInjector.injectInjector(instance, injectorProvider.get());
    // The NavigatorHolder comes from getSessionStore(), not from a provider field, so it is
    // re-read on every attach.
    NavigatorHolder navigatorHolder = component.getSessionStore();
    Preconditions.checkNotNull(
        navigatorHolder, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectNavigatorHolder(instance, navigatorHolder);
    // A new DrawerController is created for each injection and is not shared between activities.
    MainActivityInjector.injectDrawerController(instance, new DrawerController());
    LocationErrorResolver locationErrorResolver = component.getLocationErrorResolver();
    Preconditions.checkNotNull(
        locationErrorResolver, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectLocationErrorResolver(instance, locationErrorResolver);
    ConfigProvider configProvider = component.getRemoteConfig();
    Preconditions.checkNotNull(
        configProvider, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectConfigProvider(instance, configProvider);
    PermissionUpdater permissionUpdater = component.getPermissionUpdater();
    Preconditions.checkNotNull(
        permissionUpdater, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectPermissionUpdater(instance, permissionUpdater);
    // The same accessor backs pickerExperimentsProvider. The activity and the presenter therefore
    // get their PickerExperiments from one source, but whether it is the same object depends on
    // the component.
    PickerExperiments pickerExperiments = component.getNetworkClient();
    Preconditions.checkNotNull(
        pickerExperiments, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectAbProvider(instance, pickerExperiments);
    // The CameraPermissionHandler is read from getGeoService().
    CameraPermissionHandler cameraPermissionHandler = component.getGeoService();
    Preconditions.checkNotNull(
        cameraPermissionHandler, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectCameraPermissionHandler(instance, cameraPermissionHandler);
    return instance;
  }

  /**
   * Collects the single required AppComponent2 and builds the component, which the caller receives
   * only as a MainActivityCallback.
   */
  public static final class Builder {
    public AppComponent2 component;

    public Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when setComponent was never called. A
     * null argument is already rejected earlier, in setComponent.
     */
    public MainActivityCallback build() {
      Preconditions.checkBuilderRequirement(component, AppComponent2.class);
      return new MainActivityComponent(component);
    }

    /**
     * Rejects null at once with NullPointerException, so a bad argument fails here rather than at
     * build(). Calling it twice keeps only the last component.
     */
    public Builder setComponent(AppComponent2 component) {
      Preconditions.checkNotNull(component);
      this.component = component;
      return this;
    }
  }

  /**
   * Reads getTimerService() on every get() without caching, so repeated calls return whatever the
   * component hands back each time.
   */
  public static class MultideliveryLoggerProvider implements Provider<MultideliveryLogger> {
    public final AppComponent2 component;

    public MultideliveryLoggerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public MultideliveryLogger get() {
      MultideliveryLogger multiDeliveryLogger = component.getTimerService();
      Preconditions.checkNotNull(
          multiDeliveryLogger, "Cannot return null from a non-@Nullable component method");
      return multiDeliveryLogger;
    }
  }

  /**
   * Wraps getContext(); the presenter factory call in initialize does not receive this provider.
   */
  public static class ComponentContextProvider implements Provider<Context> {
    public final AppComponent2 component;

    public ComponentContextProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context context = component.getContext();
      Preconditions.checkNotNull(
          context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * Reads the AuthInteractor from getAuthRepository().
   */
  public static class AuthInteractorProvider implements Provider<AuthInteractor> {
    public final AppComponent2 component;

    public AuthInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public AuthInteractor get() {
      AuthInteractor authInteractor = component.getAuthRepository();
      Preconditions.checkNotNull(
          authInteractor, "Cannot return null from a non-@Nullable component method");
      return authInteractor;
    }
  }

  /**
   * Reads the CourierShiftManager from getPauseCalculator().
   */
  public static class CourierShiftManagerProvider implements Provider<CourierShiftManager> {
    public final AppComponent2 component;

    public CourierShiftManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public CourierShiftManager get() {
      CourierShiftManager courierShiftManager = component.getPauseCalculator();
      Preconditions.checkNotNull(
          courierShiftManager, "Cannot return null from a non-@Nullable component method");
      return courierShiftManager;
    }
  }

  public static class SelfEmployedPackageManagerProvider implements Provider<SelfEmployedPackageManager> {
    public final AppComponent2 component;

    public SelfEmployedPackageManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public SelfEmployedPackageManager get() {
      SelfEmployedPackageManager selfEmployedPackageManager = component.getSelfEmployedPackageManager();
      Preconditions.checkNotNull(
          selfEmployedPackageManager, "Cannot return null from a non-@Nullable component method");
      return selfEmployedPackageManager;
    }
  }

  /**
   * Reads the AssignmentServiceInteractor from getFileStore().
   */
  public static class AssignmentServiceInteractorProvider implements Provider<AssignmentServiceInteractor> {
    public final AppComponent2 component;

    public AssignmentServiceInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public AssignmentServiceInteractor get() {
      AssignmentServiceInteractor assignmentServiceInteractor = component.getFileStore();
      Preconditions.checkNotNull(
          assignmentServiceInteractor, "Cannot return null from a non-@Nullable component method");
      return assignmentServiceInteractor;
    }
  }

  /**
   * Reads the StaticPageInteractor from getBluetoothHelper().
   */
  public static class InfoPagesDependency1Provider implements Provider<StaticPageInteractor> {
    public final AppComponent2 component;

    public InfoPagesDependency1Provider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public StaticPageInteractor get() {
      StaticPageInteractor infoPagesDependency1 = component.getBluetoothHelper();
      Preconditions.checkNotNull(
          infoPagesDependency1, "Cannot return null from a non-@Nullable component method");
      return infoPagesDependency1;
    }
  }

  /**
   * Reads the CourierInfoInteractor from getResourceProvider().
   */
  public static class CourierInfoInteractorProvider implements Provider<CourierInfoInteractor> {
    public final AppComponent2 component;

    public CourierInfoInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public CourierInfoInteractor get() {
      CourierInfoInteractor resourceProvider = component.getResourceProvider();
      Preconditions.checkNotNull(
          resourceProvider, "Cannot return null from a non-@Nullable component method");
      return resourceProvider;
    }
  }

  public static class ErrorHandlerProvider implements Provider<ErrorHandler> {
    public final AppComponent2 component;

    public ErrorHandlerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public ErrorHandler get() {
      ErrorHandler errorHandler = component.getPickerRepository();
      Preconditions.checkNotNull(
          errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  /**
   * Reads the MetricaHandler from getAuthState().
   */
  public static class MetricaHandlerProvider implements Provider<MetricaHandler> {
    public final AppComponent2 component;

    public MetricaHandlerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public MetricaHandler get() {
      MetricaHandler metricaHandler = component.getAuthState();
      Preconditions.checkNotNull(
          metricaHandler, "Cannot return null from a non-@Nullable component method");
      return metricaHandler;
    }
  }

  public static class OrderManagerProvider implements Provider<OrderManager> {
    public final AppComponent2 component;

    public OrderManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public OrderManager get() {
      OrderManager orderManager = component.getOrderManager();
      Preconditions.checkNotNull(
          orderManager, "Cannot return null from a non-@Nullable component method");
      return orderManager;
    }
  }

  /**
   * Reads the LocationInteractor from getLocationTracker().
   */
  public static class LocationInteractorProvider implements Provider<LocationInteractor> {
    public final AppComponent2 component;

    public LocationInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public LocationInteractor get() {
      LocationInteractor locationTracker = component.getLocationTracker();
      Preconditions.checkNotNull(
          locationTracker, "Cannot return null from a non-@Nullable component method");
      return locationTracker;
    }
  }

  /**
   * Reads the ConfigInteractor from getNotificationsHelper().
   */
  public static class ConfigInteractorProvider implements Provider<ConfigInteractor> {
    public final AppComponent2 component;

    public ConfigInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public ConfigInteractor get() {
      ConfigInteractor configInteractor = component.getNotificationsHelper();
      Preconditions.checkNotNull(
          configInteractor, "Cannot return null from a non-@Nullable component method");
      return configInteractor;
    }
  }

  public static class AnnounceManagerProvider implements Provider<AnnounceManager> {
    public final AppComponent2 component;

    public AnnounceManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public AnnounceManager get() {
      AnnounceManager announceManager = component.getAnnounceManager();
      Preconditions.checkNotNull(
          announceManager, "Cannot return null from a non-@Nullable component method");
      return announceManager;
    }
  }

  public static class OrderNavigationHandlerProvider implements Provider<OrderNavigationHandler> {
    public final AppComponent2 component;

    public OrderNavigationHandlerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public OrderNavigationHandler get() {
      OrderNavigationHandler orderNavigationHandler = component.getOrderNavigationHandler();
      Preconditions.checkNotNull(
          orderNavigationHandler, "Cannot return null from a non-@Nullable component method");
      return orderNavigationHandler;
    }
  }

  public static class DeeplinkHolderProvider implements Provider<DeeplinkHolder> {
    public final AppComponent2 component;

    public DeeplinkHolderProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public DeeplinkHolder get() {
      DeeplinkHolder deeplinkHolder = component.getDeeplinkHolder();
      Preconditions.checkNotNull(
          deeplinkHolder, "Cannot return null from a non-@Nullable component method");
      return deeplinkHolder;
    }
  }

  /**
   * Reads the LocationAnnounceEventsHolder from getTimeProvider().
   */
  public static class LocationAnnounceEventsHolderProvider implements Provider<LocationAnnounceEventsHolder> {
    public final AppComponent2 component;

    public LocationAnnounceEventsHolderProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public LocationAnnounceEventsHolder get() {
      LocationAnnounceEventsHolder locationAnnounceEventsHolder = component.getTimeProvider();
      Preconditions.checkNotNull(
          locationAnnounceEventsHolder, "Cannot return null from a non-@Nullable component method");
      return locationAnnounceEventsHolder;
    }
  }

  /**
   * Reads the ShiftLocationInteractor from getMapController().
   */
  public static class ShiftLocationsInteractorProvider
      implements Provider<ShiftLocationInteractor> {
    public final AppComponent2 component;

    public ShiftLocationsInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public ShiftLocationInteractor get() {
      ShiftLocationInteractor mapController = component.getMapController();
      Preconditions.checkNotNull(
          mapController, "Cannot return null from a non-@Nullable component method");
      return mapController;
    }
  }

  /**
   * Reads the AbInteractor from getApiService().
   */
  public static class AbInteractorProvider implements Provider<AbInteractor> {
    public final AppComponent2 component;

    public AbInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public AbInteractor get() {
      AbInteractor abInteractor = component.getApiService();
      Preconditions.checkNotNull(
          abInteractor, "Cannot return null from a non-@Nullable component method");
      return abInteractor;
    }
  }

  public static class PickerExperimentsProvider implements Provider<PickerExperiments> {
    public final AppComponent2 component;

    public PickerExperimentsProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public PickerExperiments get() {
      PickerExperiments pickerExperiments = component.getNetworkClient();
      Preconditions.checkNotNull(
          pickerExperiments, "Cannot return null from a non-@Nullable component method");
      return pickerExperiments;
    }
  }

  /**
   * Reads the ThanksCourierShownManager from getMapProvider().
   */
  public static class ThanksCourierShownManagerProvider
      implements Provider<ThanksCourierShownManager> {
    public final AppComponent2 component;

    public ThanksCourierShownManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public ThanksCourierShownManager get() {
      ThanksCourierShownManager mapProvider = component.getMapProvider();
      Preconditions.checkNotNull(
          mapProvider, "Cannot return null from a non-@Nullable component method");
      return mapProvider;
    }
  }

  /**
   * Reads the PushNotificationInteractor from getUpdateChecker(), and like the others throws
   * NullPointerException if that returns null.
   */
  public static class PushNotificationInteractorProvider
      implements Provider<PushNotificationInteractor> {
    public final AppComponent2 component;

    public PushNotificationInteractorProvider(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public PushNotificationInteractor get() {
      PushNotificationInteractor updateChecker = component.getUpdateChecker();
      Preconditions.checkNotNull(
          updateChecker, "Cannot return null from a non-@Nullable component method");
      return updateChecker;
    }
  }
}
