/*
 * Dagger factory that builds an OrderPresenter from seventeen providers. create and the
 * constructor only store the providers. get() asks each provider for a value and passes the values
 * to newInstance, which calls the presenter constructor. Providers are matched to constructor
 * parameters by position alone, so the argument order in get, create and newInstance must stay
 * aligned with the OrderPresenter constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.orders.OrderPresenter;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  /**
   * The factory holds providers rather than instances, so no dependency is resolved until get()
   * runs, and each get() call queries every provider again.
   */
  public final Provider<PickerInteractor> pickerInteractorProvider;

  public final Provider<OrderManager> orderStoreProvider;

  public final Provider<MultideliveryRepository> networkClientProvider;

  public final Provider<AnalyticsTracker> orderDataProvider;

  public final Provider<LocationInteractor> orderGatewayProvider;

  public final Provider<ThemeSettings> orderSyncProvider;

  public final Provider<PackInteractor> orderRepositoryProvider;

  public final Provider<PhoneDialer> orderTrackerProvider;

  public final Provider<CopyTextManager> routeProvider;

  public final Provider<MapShower> timerProvider;

  public final Provider<AppException> locationProvider;

  public final Provider<OrderStatusMapper> notificationProvider;

  public final Provider<MetricaHandler> resourceProvider;

  public final Provider<NetworkErrorResolver> networkErrorResolverProvider;

  public final Provider<ErrorHandler> analyticsProvider;

  public final Provider<SchedulerProvider2> preferencesProvider;

  public final Provider<OrderTimerCountdown> sessionProvider;

  /**
   * Only stores the seventeen providers and calls none of them, so building the factory never
   * creates a dependency.
   */
  public OrderPresenterFactory(Provider<PickerInteractor> pickerInteractorProvider,
      Provider<OrderManager> orderStoreProvider,
      Provider<MultideliveryRepository> networkClientProvider,
      Provider<AnalyticsTracker> orderDataProvider, Provider<LocationInteractor> orderGatewayProvider,
      Provider<ThemeSettings> orderSyncProvider,
      Provider<PackInteractor> orderRepositoryProvider, Provider<PhoneDialer> orderTrackerProvider,
      Provider<CopyTextManager> routeProvider, Provider<MapShower> timerProvider,
      Provider<AppException> locationProvider,
      Provider<OrderStatusMapper> notificationProvider, Provider<MetricaHandler> resourceProvider,
      Provider<NetworkErrorResolver> networkErrorResolverProvider,
      Provider<ErrorHandler> analyticsProvider, Provider<SchedulerProvider2> preferencesProvider,
      Provider<OrderTimerCountdown> sessionProvider) {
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
    // Providers are queried once each per call, in declared order, and their results go to
    // newInstance in the same positions; if any provider throws, the presenter is never
    // constructed.
    return newInstance(pickerInteractorProvider.get(), orderStoreProvider.get(), networkClientProvider.get(), orderDataProvider.get(), orderGatewayProvider.get(), orderSyncProvider.get(), orderRepositoryProvider.get(), orderTrackerProvider.get(), routeProvider.get(), timerProvider.get(), locationProvider.get(), notificationProvider.get(), resourceProvider.get(), networkErrorResolverProvider.get(), analyticsProvider.get(), preferencesProvider.get(), sessionProvider.get());
  }

  /**
   * Static creation method equivalent to calling the constructor with the same seventeen providers
   * in the same order.
   */
  public static OrderPresenterFactory create(
      Provider<PickerInteractor> pickerInteractorProvider,
      Provider<OrderManager> orderStoreProvider,
      Provider<MultideliveryRepository> networkClientProvider,
      Provider<AnalyticsTracker> orderDataProvider, Provider<LocationInteractor> orderGatewayProvider,
      Provider<ThemeSettings> orderSyncProvider,
      Provider<PackInteractor> orderRepositoryProvider, Provider<PhoneDialer> orderTrackerProvider,
      Provider<CopyTextManager> routeProvider, Provider<MapShower> timerProvider,
      Provider<AppException> locationProvider,
      Provider<OrderStatusMapper> notificationProvider, Provider<MetricaHandler> resourceProvider,
      Provider<NetworkErrorResolver> networkErrorResolverProvider,
      Provider<ErrorHandler> analyticsProvider, Provider<SchedulerProvider2> preferencesProvider,
      Provider<OrderTimerCountdown> sessionProvider) {
    return new OrderPresenterFactory(pickerInteractorProvider, orderStoreProvider, networkClientProvider, orderDataProvider, orderGatewayProvider, orderSyncProvider, orderRepositoryProvider, orderTrackerProvider, routeProvider, timerProvider, locationProvider, notificationProvider, resourceProvider, networkErrorResolverProvider, analyticsProvider, preferencesProvider, sessionProvider);
  }

  /**
   * Builds the presenter from ready instances without touching any provider; each argument lands
   * in the OrderPresenter constructor slot at the same position.
   */
  public static OrderPresenter newInstance(PickerInteractor pickerInteractor,
      OrderManager orderStore, MultideliveryRepository networkClient,
      AnalyticsTracker orderData, LocationInteractor orderGateway, ThemeSettings orderSync,
      PackInteractor orderRepository, PhoneDialer orderTracker, CopyTextManager route,
      MapShower timer, AppException location,
      OrderStatusMapper notification, MetricaHandler resource,
      NetworkErrorResolver networkErrorResolver, ErrorHandler analytics,
      SchedulerProvider2 preferences, OrderTimerCountdown session) {
    return new OrderPresenter(pickerInteractor, orderStore, networkClient, orderData, orderGateway, orderSync, orderRepository, orderTracker, route, timer, location, notification, resource, networkErrorResolver, analytics, preferences, session);
  }
}
