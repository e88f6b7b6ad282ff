package unnamed;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.orders.OrderPresenter;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;

/**
 * Hands out a new OrderPresenter on every get(). Only providers are stored, so each call asks all
 * seventeen providers again and nothing is cached here.
 */
public final class OrderPresenterFactory implements ValueFactory<OrderPresenter> {
  /**
   * What each provider yields is set by its type parameter. The fields are passed on in
   * declaration order.
   */
  public final ValueProvider<PickerInteractor> pickerInteractorProvider;

  public final ValueProvider<OrderManager> orderStoreProvider;

  public final ValueProvider<MultideliveryRepository> networkClientProvider;

  public final ValueProvider<AnalyticsTracker> orderDataProvider;

  public final ValueProvider<LocationInteractor> orderGatewayProvider;

  public final ValueProvider<ThemeSettings> orderSyncProvider;

  public final ValueProvider<PackInteractor> orderRepositoryProvider;

  public final ValueProvider<PhoneDialer> orderTrackerProvider;

  public final ValueProvider<RouteInteractor> routeProvider;

  public final ValueProvider<TimerInteractor> timerProvider;

  public final ValueProvider<AppException> locationProvider;

  public final ValueProvider<OrderStatusMapper> notificationProvider;

  public final ValueProvider<MetricaHandler> resourceProvider;

  public final ValueProvider<NetworkErrorResolver> networkErrorResolverProvider;

  public final ValueProvider<ErrorHandler> analyticsProvider;

  public final ValueProvider<SchedulerProvider> preferencesProvider;

  public final ValueProvider<OrderTimerCountdown> sessionProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency. The parameter order must stay the same as in create().
   */
  public OrderPresenterFactory(ValueProvider<PickerInteractor> pickerInteractorProvider,
      ValueProvider<OrderManager> orderStoreProvider,
      ValueProvider<MultideliveryRepository> networkClientProvider,
      ValueProvider<AnalyticsTracker> orderDataProvider, ValueProvider<LocationInteractor> orderGatewayProvider,
      ValueProvider<ThemeSettings> orderSyncProvider,
      ValueProvider<PackInteractor> orderRepositoryProvider, ValueProvider<PhoneDialer> orderTrackerProvider,
      ValueProvider<RouteInteractor> routeProvider, ValueProvider<TimerInteractor> timerProvider,
      ValueProvider<AppException> locationProvider,
      ValueProvider<OrderStatusMapper> notificationProvider, ValueProvider<MetricaHandler> resourceProvider,
      ValueProvider<NetworkErrorResolver> networkErrorResolverProvider,
      ValueProvider<ErrorHandler> analyticsProvider, ValueProvider<SchedulerProvider> preferencesProvider,
      ValueProvider<OrderTimerCountdown> sessionProvider) {
    this.pickerInteractorProvider = pickerInteractorProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.networkClientProvider = networkClientProvider;
    this.orderDataProvider = orderDataProvider;
    this.orderGatewayProvider = orderGatewayProvider;
    this.orderSyncProvider = orderSyncProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderTrackerProvider = orderTrackerProvider;
    this.routeProvider = routeProvider;
    this.timerProvider = timerProvider;
    this.locationProvider = locationProvider;
    this.notificationProvider = notificationProvider;
    this.resourceProvider = resourceProvider;
    this.networkErrorResolverProvider = networkErrorResolverProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OrderPresenter get() {
    // Providers are resolved at call time, in the order of the OrderPresenter constructor's
    // parameters. The seventeen types all differ, so an argument out of place fails to compile
    // unless one type is assignable to another.
    return newInstance(pickerInteractorProvider.get(), orderStoreProvider.get(), networkClientProvider.get(), orderDataProvider.get(), orderGatewayProvider.get(), orderSyncProvider.get(), orderRepositoryProvider.get(), orderTrackerProvider.get(), routeProvider.get(), timerProvider.get(), locationProvider.get(), notificationProvider.get(), resourceProvider.get(), networkErrorResolverProvider.get(), analyticsProvider.get(), preferencesProvider.get(), sessionProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameters in the same order.
   */
  public static OrderPresenterFactory create(
      ValueProvider<PickerInteractor> pickerInteractorProvider,
      ValueProvider<OrderManager> orderStoreProvider,
      ValueProvider<MultideliveryRepository> networkClientProvider,
      ValueProvider<AnalyticsTracker> orderDataProvider, ValueProvider<LocationInteractor> orderGatewayProvider,
      ValueProvider<ThemeSettings> orderSyncProvider,
      ValueProvider<PackInteractor> orderRepositoryProvider, ValueProvider<PhoneDialer> orderTrackerProvider,
      ValueProvider<RouteInteractor> routeProvider, ValueProvider<TimerInteractor> timerProvider,
      ValueProvider<AppException> locationProvider,
      ValueProvider<OrderStatusMapper> notificationProvider, ValueProvider<MetricaHandler> resourceProvider,
      ValueProvider<NetworkErrorResolver> networkErrorResolverProvider,
      ValueProvider<ErrorHandler> analyticsProvider, ValueProvider<SchedulerProvider> preferencesProvider,
      ValueProvider<OrderTimerCountdown> sessionProvider) {
    return new OrderPresenterFactory(pickerInteractorProvider, orderStoreProvider, networkClientProvider, orderDataProvider, orderGatewayProvider, orderSyncProvider, orderRepositoryProvider, orderTrackerProvider, routeProvider, timerProvider, locationProvider, notificationProvider, resourceProvider, networkErrorResolverProvider, analyticsProvider, preferencesProvider, sessionProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, skipping the providers. The
   * argument order is the same as in get().
   */
  public static OrderPresenter newInstance(PickerInteractor pickerInteractor,
      OrderManager orderStore, MultideliveryRepository networkClient,
      AnalyticsTracker orderData, LocationInteractor orderGateway, ThemeSettings orderSync,
      PackInteractor orderRepository, PhoneDialer orderTracker, RouteInteractor route,
      TimerInteractor timer, AppException location,
      OrderStatusMapper notification, MetricaHandler resource,
      NetworkErrorResolver networkErrorResolver, ErrorHandler analytics,
      SchedulerProvider preferences, OrderTimerCountdown session) {
    return new OrderPresenter(pickerInteractor, orderStore, networkClient, orderData, orderGateway, orderSync, orderRepository, orderTracker, route, timer, location, notification, resource, networkErrorResolver, analytics, preferences, session);
  }
}
