/*
 * Lets the dependency graph create the main activity presenter on demand. The graph passes 21
 * providers to create or to the constructor; get pulls one value from each and forwards them to
 * newInstance, which calls the presenter constructor with the values in the same order. The
 * factory keeps no presenter, so every get yields a new one, and any reuse is decided by whoever
 * holds the factory. newInstance also serves callers that already hold the values and need no
 * providers.
 */
package unnamed;

import ru.mimezo.courier.ui.activities.main.MainActivityPresenter;
import ru.mimezo.courier.ui.features.navigation.OrderNavigationHandler;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds MainActivityPresenter from its 21 providers, calling each provider once per get.
 */
public final class MainPresenterFactory implements Factory<MainActivityPresenter> {
  /**
   * Every field is public and final: set once by the constructor and otherwise read only in get,
   * where the fields are used in declaration order.
   */
  public final Provider<MultideliveryLogger> routerProvider;

  public final Provider<SelfEmployedPackageManager> selfEmployedPackageManagerProvider;

  public final Provider<ErrorHandler> foregroundServiceHandlerProvider;

  public final Provider<AuthInteractor> loginInteractorProvider;

  public final Provider<CourierShiftManager> shiftInteractorProvider;

  public final Provider<AssignmentServiceInteractor> assignmentServiceInteractorProvider;

  public final Provider<StaticPageInteractor> staticPageInteractorProvider;

  public final Provider<CourierInfoInteractor> courierInfoInteractorProvider;

  public final Provider<OrderManager> orderInteractorProvider;

  /**
   * The tenth argument of both newInstance and the presenter constructor.
   */
  public final Provider<MetricaHandler> metricaHandlerProvider;

  public final Provider<LocationInteractor> locationServiceInteractorProvider;

  public final Provider<ConfigInteractor> configInteractorProvider;

  public final Provider<AnnounceManager> announceManagerProvider;

  public final Provider<OrderNavigationHandler> orderNavigationHandlerProvider;

  public final Provider<DeeplinkHolder> deeplinkHolderProvider;

  public final Provider<LocationAnnounceEventsHolder> locationAnnounceEventsHolderProvider;

  public final Provider<ShiftLocationInteractor> shiftLocationInteractorProvider;

  public final Provider<AbInteractor> abInteractorProvider;

  public final Provider<PickerExperiments> abProviderProvider;

  public final Provider<ThanksCourierShownManager> thanksCourierInteractorProvider;

  /**
   * The last of the 21 arguments; a new dependency has to be added at the same position in the
   * constructor, create, get, newInstance and the presenter call.
   */
  public final Provider<PushNotificationInteractor> pushInteractorProvider;

  /**
   * Providers are bound by position. Keep the parameter order in step with the presenter
   * constructor.
   */
  public MainPresenterFactory(Provider<MultideliveryLogger> routerProvider,
      Provider<SelfEmployedPackageManager> selfEmployedPackageManagerProvider,
      Provider<ErrorHandler> foregroundServiceHandlerProvider,
      Provider<AuthInteractor> loginInteractorProvider,
      Provider<CourierShiftManager> shiftInteractorProvider,
      Provider<AssignmentServiceInteractor> assignmentServiceInteractorProvider,
      Provider<StaticPageInteractor> staticPageInteractorProvider,
      Provider<CourierInfoInteractor> courierInfoInteractorProvider,
      Provider<OrderManager> orderInteractorProvider,
      Provider<MetricaHandler> metricaHandlerProvider,
      Provider<LocationInteractor> locationServiceInteractorProvider,
      Provider<ConfigInteractor> configInteractorProvider,
      Provider<AnnounceManager> announceManagerProvider,
      Provider<OrderNavigationHandler> orderNavigationHandlerProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<LocationAnnounceEventsHolder> locationAnnounceEventsHolderProvider,
      Provider<ShiftLocationInteractor> shiftLocationInteractorProvider,
      Provider<AbInteractor> abInteractorProvider,
      Provider<PickerExperiments> abProviderProvider,
      Provider<ThanksCourierShownManager> thanksCourierInteractorProvider,
      Provider<PushNotificationInteractor> pushInteractorProvider) {
    // No null checks here; a null provider only fails when get runs, with a NullPointerException
    // at its get call.
    this.routerProvider = routerProvider;
    this.selfEmployedPackageManagerProvider = selfEmployedPackageManagerProvider;
    this.foregroundServiceHandlerProvider = foregroundServiceHandlerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.shiftInteractorProvider = shiftInteractorProvider;
    this.assignmentServiceInteractorProvider = assignmentServiceInteractorProvider;
    this.staticPageInteractorProvider = staticPageInteractorProvider;
    this.courierInfoInteractorProvider = courierInfoInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.metricaHandlerProvider = metricaHandlerProvider;
    this.locationServiceInteractorProvider = locationServiceInteractorProvider;
    this.configInteractorProvider = configInteractorProvider;
    this.announceManagerProvider = announceManagerProvider;
    this.orderNavigationHandlerProvider = orderNavigationHandlerProvider;
    this.deeplinkHolderProvider = deeplinkHolderProvider;
    this.locationAnnounceEventsHolderProvider = locationAnnounceEventsHolderProvider;
    this.shiftLocationInteractorProvider = shiftLocationInteractorProvider;
    this.abInteractorProvider = abInteractorProvider;
    this.abProviderProvider = abProviderProvider;
    this.thanksCourierInteractorProvider = thanksCourierInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Providers are queried left to right in parameter order. If one throws, the rest are not
    // queried and no presenter is built. Two calls to get query every provider twice and build two
    // presenters.
    return newInstance(routerProvider.get(), selfEmployedPackageManagerProvider.get(), foregroundServiceHandlerProvider.get(), loginInteractorProvider.get(), shiftInteractorProvider.get(), assignmentServiceInteractorProvider.get(), staticPageInteractorProvider.get(), courierInfoInteractorProvider.get(), orderInteractorProvider.get(), metricaHandlerProvider.get(), locationServiceInteractorProvider.get(), configInteractorProvider.get(), announceManagerProvider.get(), orderNavigationHandlerProvider.get(), deeplinkHolderProvider.get(), locationAnnounceEventsHolderProvider.get(), shiftLocationInteractorProvider.get(), abInteractorProvider.get(), abProviderProvider.get(), thanksCourierInteractorProvider.get(), pushInteractorProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. Because Provider is invariant
   * in its type and all 21 element types differ, passing two providers in the wrong order here or
   * in the constructor fails to compile.
   */
  public static MainPresenterFactory create(Provider<MultideliveryLogger> routerProvider,
      Provider<SelfEmployedPackageManager> selfEmployedPackageManagerProvider,
      Provider<ErrorHandler> foregroundServiceHandlerProvider,
      Provider<AuthInteractor> loginInteractorProvider,
      Provider<CourierShiftManager> shiftInteractorProvider,
      Provider<AssignmentServiceInteractor> assignmentServiceInteractorProvider,
      Provider<StaticPageInteractor> staticPageInteractorProvider,
      Provider<CourierInfoInteractor> courierInfoInteractorProvider,
      Provider<OrderManager> orderInteractorProvider,
      Provider<MetricaHandler> metricaHandlerProvider,
      Provider<LocationInteractor> locationServiceInteractorProvider,
      Provider<ConfigInteractor> configInteractorProvider,
      Provider<AnnounceManager> announceManagerProvider,
      Provider<OrderNavigationHandler> orderNavigationHandlerProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<LocationAnnounceEventsHolder> locationAnnounceEventsHolderProvider,
      Provider<ShiftLocationInteractor> shiftLocationInteractorProvider,
      Provider<AbInteractor> abInteractorProvider,
      Provider<PickerExperiments> abProviderProvider,
      Provider<ThanksCourierShownManager> thanksCourierInteractorProvider,
      Provider<PushNotificationInteractor> pushInteractorProvider) {
    // Forwards all 21 providers unchanged and in the same order.
    return new MainPresenterFactory(routerProvider, selfEmployedPackageManagerProvider, foregroundServiceHandlerProvider, loginInteractorProvider, shiftInteractorProvider, assignmentServiceInteractorProvider, staticPageInteractorProvider, courierInfoInteractorProvider, orderInteractorProvider, metricaHandlerProvider, locationServiceInteractorProvider, configInteractorProvider, announceManagerProvider, orderNavigationHandlerProvider, deeplinkHolderProvider, locationAnnounceEventsHolderProvider, shiftLocationInteractorProvider, abInteractorProvider, abProviderProvider, thanksCourierInteractorProvider, pushInteractorProvider);
  }

  /**
   * Takes plain values instead of providers, so it does no lookups; null arguments are passed on
   * to the presenter as they are.
   */
  public static MainActivityPresenter newInstance(MultideliveryLogger router,
      SelfEmployedPackageManager selfEmployedPackageManager,
      ErrorHandler foregroundServiceHandler,
      AuthInteractor loginInteractor,
      CourierShiftManager shiftInteractor,
      AssignmentServiceInteractor assignmentServiceInteractor,
      StaticPageInteractor staticPageInteractor,
      CourierInfoInteractor courierInfoInteractor,
      OrderManager orderInteractor,
      MetricaHandler metricaHandler,
      LocationInteractor locationServiceInteractor,
      ConfigInteractor configInteractor,
      AnnounceManager announceManager,
      OrderNavigationHandler orderNavigationHandler,
      DeeplinkHolder deeplinkHolder,
      LocationAnnounceEventsHolder locationAnnounceEventsHolder,
      ShiftLocationInteractor shiftLocationInteractor,
      AbInteractor abInteractor,
      PickerExperiments abProvider,
      ThanksCourierShownManager thanksCourierInteractor,
      PushNotificationInteractor pushInteractor) {
    // Positional constructor call: parameter i of this method becomes argument i of the presenter.
    return new MainActivityPresenter(router, selfEmployedPackageManager, foregroundServiceHandler, loginInteractor, shiftInteractor, assignmentServiceInteractor, staticPageInteractor, courierInfoInteractor, orderInteractor, metricaHandler, locationServiceInteractor, configInteractor, announceManager, orderNavigationHandler, deeplinkHolder, locationAnnounceEventsHolder, shiftLocationInteractor, abInteractor, abProvider, thanksCourierInteractor, pushInteractor);
  }
}
