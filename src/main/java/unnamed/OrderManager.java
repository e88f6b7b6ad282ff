/*
 * Keeps the courier's order list in step with the server and reacts to each change. Orders come
 * either from the order-cart endpoint or, in dedicated picker mode, from the picker API. A new
 * list is accepted only if every status transition from the stored list is allowed. It is then
 * saved and compared with the previous list to drive announces, notifications, analytics events,
 * foreground-service entries and error clearing. changeOrderStatus sends one transition and then
 * reloads through loadOrdersAndUpdate. Results are pushed to three PublishSubjects, and
 * deferredOrders carries picker orders marked cancelled from one reload to the next.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ru.mimezo.courier.interactors.ForegroundStatusServiceInteractor;
import ru.mimezo.courier.model.Time;
import ru.mimezo.courier.model.courierinfo.CourierInfo;
import ru.mimezo.courier.model.order.Address;
import ru.mimezo.courier.model.order.Location;
import ru.mimezo.courier.model.order.OrderBatch;
import ru.mimezo.courier.model.shift.yandexpro.NavigationToYandexProModel;
import ru.mimezo.courier.ui.features.location.LocationNotifyDelayedHandler;
import ru.mimezo.courier.ui.features.location.announce.LocationAnnounceHandler;
import ru.mimezo.courier.ui.features.navigation.OrderNavigationHandler;
import ru.mimezo.courier.ui.features.orders.models.BatchRelatedOrder;
import ru.mimezo.courier.ui.features.orders.models.OrdersModel;
import ru.mimezo.courier.ui.features.orders.models.RemovedOrder;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Apart from the subjects, the only mutable state is deferredOrders; the order lists themselves
 * live in the repository and are re-read on each call.
 */
public final class OrderManager {
    /**
     * Emits a new batch order whose related order was already in the previous list; written only
     * by applyOrderChanges.
     */
    private final PublishSubject<OrderModelBase> orderSubject;

    private final OrderRepository repository;

    private final CourierShiftManager shiftInteractor;

    private final MetricaHandler metricaHandler;

    private final OrderNotifier orderNotificationHelper;

    private final LocationNotifyDelayedHandler locationNotifyDelayedHandler;

    private final AnalyticsTracker orderErrorHandler;

    private final OrderTransitionValidator orderStatusValidator;

    private final ForegroundStatusServiceInteractor foregroundStatusServiceInteractor;

    private final PauseProxy pauseProxy;

    private final LocationAnnounceHandler locationAnnounceHandler;

    private final ConfigProvider configProvider;

    private final LocationAnnouncementNotificationHelper locationAnnouncementNotificationHelper;

    private final AnnounceManager announceManager;

    private final ErrorHandler foregroundServiceHandler;

    private final OrderNavigationHandler orderNavigationHandler;

    private final CourierInfoInteractor courierInfoInteractor;

    private final ShiftRepository shiftRepository;

    private final OrderGateway pickerApi;

    private final OrderModelMapper orderMapper;

    private final DedicatedPickerOrderMapper dedicatedPickerOrderMapper;

    private final ErrorInformationHelper errorInformationHelper;

    /**
     * Receives one response per changeOrderStatus call: success with the server's order, or
     * failure with the original order and the error.
     */
    private final PublishSubject<ChangeOrderStatusResponse> orderChangeSubject;

    /**
     * Receives the list left after removed orders are filtered out, once per successful pass of
     * loadOrdersAndUpdate.
     */
    private final PublishSubject<List<OrderModelBase>> ordersSubject;

    /**
     * Picker-mode orders set to cancelled because they vanished from the server list; they are
     * shown and their remove announce dropped at the start of the next applyOrderChanges.
     */
    private final List<OrderModelBase> deferredOrders;
    public OrderManager(
            OrderRepository repository,
            CourierShiftManager shiftInteractor,
            MetricaHandler metricaHandler,
            OrderNotifier orderNotificationHelper,
            LocationNotifyDelayedHandler locationNotifyDelayedHandler,
            ErrorInformationHelper errorInformationHelper,
            AnalyticsTracker orderErrorHandler,
            OrderTransitionValidator orderStatusValidator,
            ForegroundStatusServiceInteractor foregroundStatusServiceInteractor,
            PauseProxy pauseProxy,
            LocationAnnounceHandler locationAnnounceHandler,
            ConfigProvider configProvider,
            LocationAnnouncementNotificationHelper locationAnnouncementNotificationHelper,
            AnnounceManager announceManager,
            ErrorHandler foregroundServiceHandler,
            OrderNavigationHandler orderNavigationHandler,
            CourierInfoInteractor courierInfoInteractor,
            ShiftRepository shiftRepository,
            OrderGateway pickerApi,
            OrderModelMapper orderMapper,
            DedicatedPickerOrderMapper dedicatedPickerOrderMapper
    ) {
        this.repository = repository;
        this.shiftInteractor = shiftInteractor;
        this.metricaHandler = metricaHandler;
        this.orderNotificationHelper = orderNotificationHelper;
        this.locationNotifyDelayedHandler = locationNotifyDelayedHandler;
        this.errorInformationHelper = errorInformationHelper;
        this.orderErrorHandler = orderErrorHandler;
        this.orderStatusValidator = orderStatusValidator;
        this.foregroundStatusServiceInteractor = foregroundStatusServiceInteractor;
        this.pauseProxy = pauseProxy;
        this.locationAnnounceHandler = locationAnnounceHandler;
        this.configProvider = configProvider;
        this.locationAnnouncementNotificationHelper = locationAnnouncementNotificationHelper;
        this.announceManager = announceManager;
        this.foregroundServiceHandler = foregroundServiceHandler;
        this.orderNavigationHandler = orderNavigationHandler;
        this.courierInfoInteractor = courierInfoInteractor;
        this.shiftRepository = shiftRepository;
        this.pickerApi = pickerApi;
        this.orderMapper = orderMapper;
        this.dedicatedPickerOrderMapper = dedicatedPickerOrderMapper;

        // PublishSubject keeps no history, so an observer sees only what is emitted after it
        // subscribes.
        PublishSubject<ChangeOrderStatusResponse> publishSubject = PublishSubject.create();
        this.orderChangeSubject = publishSubject;
        PublishSubject<List<OrderModelBase>> publishSubject2 = PublishSubject.create();
        this.ordersSubject = publishSubject2;
        PublishSubject<OrderModelBase> publishSubject3 = PublishSubject.create();
        this.orderSubject = publishSubject3;
        this.deferredOrders = new ArrayList();
    }

    public final Completable refreshOrdersCompletable() {
        // Only saves a CartItemsState built from fixed arguments through the repository; no order
        // list is fetched or emitted here.
        return repository.saveOrderCarts(new CartItemsState(null, 0, false, 7, null));
    }

    /**
     * The orders held on the device, as last loaded.
     */
    public final Single<List<OrderModelBase>> getOrders() {
        return repository.getOrders();
    }

    /**
     * The removed-order records are cleared only after the orders; if that fails, they stay.
     */
    public final Completable clearOrders() {
        return repository.clearOrders().andThen(repository.clearRemovedOrders());
    }


    public final Single<List<OrderModelBase>> getActiveOrders() {
        // Each call also runs filterRemovedOrders, which deletes removed-order records as a side
        // effect. Statuses new, assigned, delivered and cancelled are then dropped: [new,
        // accepted, delivered, taken] gives [accepted, taken]. A null status fails every equals
        // check and is kept.
        Single activeOrders = repository.getOrders()
                .flatMap(it -> filterRemovedOrders(it))
                .map(pair -> {
                    ArrayList result = new ArrayList();
                    Iterable iterable = pair.getSecond();

                    for (Object o : iterable) {
                        OrderModelBase order = (OrderModelBase) o;
                        if (!"new".equals(order.getStatus())
                                && !"assigned".equals(order.getStatus())
                                && !"delivered".equals(order.getStatus())
                                && !"cancelled".equals(order.getStatus())) {
                            result.add(o);
                        }
                    }

                    return result;
                });

        return activeOrders;
    }


    public final Observable<DedicatedPickerOrdersResponse> loadDedicatedPickerOrdersResponse() {
        // The courier id comes from getCourierInfo, and the picker API call runs only after it has
        // resolved.
        Observable response = courierInfoInteractor.getCourierInfo()
                .flatMap((CourierInfo courierInfo) ->
                        pickerApi.getDedicatedPickerOrders(courierInfo.getId()))
                .toObservable();

        return response;
    }



    public final Single<List<OrderModelBase>> getNonDeliveredOrders() {
        // Same removed-order filtering as getActiveOrders, but only "delivered" is dropped: [new,
        // accepted, delivered] gives [new, accepted].
        Single nonDeliveredOrders = repository.getOrders()
                .flatMap(it -> filterRemovedOrders(it))
                .map(pair -> {
                    ArrayList result = new ArrayList();
                    Iterable iterable = pair.getSecond();

                    for (Object o : iterable) {
                        OrderModelBase order = (OrderModelBase) o;
                        if (!"delivered".equals(order.getStatus())) {
                            result.add(o);
                        }
                    }

                    return result;
                });

        return nonDeliveredOrders;
    }

    public final Observable<List<OrderModelBase>> loadDedicatedPickerOrders() {
        // Each response order is mapped through dedicatedPickerOrderMapper in response order; an
        // empty response gives an empty list.
        Observable orders = loadDedicatedPickerOrdersResponse()
                .map(response -> {
                    Iterable iterable = response.getOrders();
                    Function1 mapper = dedicatedPickerOrderMapper;
                    ArrayList mapped = new ArrayList();

                    for (Object o : iterable) {
                        mapped.add(mapper.invoke(o));
                    }

                    return mapped;
                });

        return orders;
    }

    private Observable<Pair<List<OrderModelBase>, OrdersMeta>> loadOrdersWithMeta() {
        // The mode is read once per call. Picker orders carry no meta, so the second half of the
        // Pair is null in that branch.
        boolean isDedicatedPickerMode = this.shiftRepository.isDedicatedPickerMode();
        Observable ordersWithMeta;
        if (isDedicatedPickerMode) {
            ordersWithMeta = this.loadDedicatedPickerOrders()
                    .map(list -> new Pair<>(list, null));
        } else {
            if (isDedicatedPickerMode) {
                throw new NoWhenBranchMatchedException();
            }

            ordersWithMeta = this.loadRefreshedOrders();
        }

        return ordersWithMeta;
    }

    /**
     * The pause end (courierBlockedUntil, null when not paused) is pushed to pauseProxy before the
     * payload is mapped.
     */
    public final Observable<Pair<List<OrderModelBase>, OrdersMeta>> loadRefreshedOrders() {
        Observable ordersWithMeta = this.repository.getOrderCarts()
                .doOnNext(response -> {
                    Time time = response.getMeta().getCourierBlockedUntil();
                    pauseProxy.setServerTime(time);
                })
                .map(response -> {
                    OrdersModel model = response.getPayload();
                    Iterable iterable = model.getOrders();
                    Function1 mapper = orderMapper;
                    ArrayList orders = new ArrayList();

                    for (Object o : iterable) {
                        orders.add(mapper.invoke(o));
                    }

                    // The meta stays next to the mapped list so loadOrdersAndUpdate can apply the
                    // pause end again after the list has been saved.
                    return new Pair<>(orders, response.getMeta());
                });

        return ordersWithMeta;
    }

    public final Observable<OrderModelBase> observeOrderUpdates() {
        // hide() stops callers from casting the result back to a Subject and emitting into it.
        return this.orderSubject.hide();
    }

    public final Observable<List<OrderModelBase>> observeOrders() {
        return this.ordersSubject.hide();
    }

    public final Single<Optional<OrderModelBase>> getOrderByNumber(String orderNumber) {
        // An empty Maybe becomes None.INSTANCE, so the Single fails only if the repository lookup
        // itself fails.
        Single order = this.repository.getOrder(orderNumber)
                .map(it -> OptionalKt.toOptional(it))
                .toSingle(None.INSTANCE);

        return order;
    }

    /**
     * This checks "complete", not "delivered": "accepted" gives true, "complete" gives false, and
     * a null status gives true. updateForegroundNotifications uses it for picker orders.
     */
    public final boolean isActiveStatus(String status) {
        return !"new".equals(status) &&
                !"complete".equals(status)
                && !"cancelled".equals(status);
    }

    /**
     * Stops the location announce task, removes the wrong-status announce and hides the location
     * notification for one order number. It is used when an order reaches a late status or
     * disappears from the list.
     */
    private void notifyOrderStatusChanged(String orderNumber) {
        this.locationAnnounceHandler.removeTask(orderNumber);
        this.announceManager.removeCommand(new WrongOrderStatusAnnounceCommand(orderNumber));
        this.locationAnnouncementNotificationHelper.hideNotification(orderNumber);
    }

    /**
     * Pipeline: report the metric, call repository.changeOrder, reset the location delay, drop the
     * new-order announce once accepted, and refresh the notification. On success it runs
     * handleOrderUpdate, reports with reason, publishes a success response, releases cached data,
     * and finally reloads through loadOrdersAndUpdate. The Completable finishes only when that
     * reload does. An error skips every later doOnNext and reaches doOnError, which publishes the
     * failure response.
     */
    public final Completable changeOrderStatus(OrderModelBase order, String transition, CourierShift reason) {
        return Observable.just(order)
                .doOnNext(it -> metricaHandler.report(new ChangeOrderStatusEvent(order.getOrderNumber())))
                .flatMap(it -> repository.changeOrder(it.getOrderNumber(), transition))
                .doOnNext(result -> locationNotifyDelayedHandler.resetDelay())
                .doOnNext(result -> {
                    // Both checks read result.getOrder(), so the server result must carry an order
                    // even when the change did not succeed.
                    if (result.isSuccess() && "accepted".equals(result.getOrder().getStatus())) {
                        announceManager.removeCommand(new NewOrderAnnounceCommand(order.getOrderNumber()));
                    }
                })
                .doOnNext(result -> {
                    // Any other result, including an unsuccessful one, refreshes the order
                    // notification through the default-argument variant of showOrderNotification.
                    if (result.isSuccess() && "delivered".equals(result.getOrder().getStatus())) {
                        orderNotificationHelper.showOrder(result.getOrder());
                    } else {
                        OrderNotifier.showOrderNotification$default(orderNotificationHelper, result.getOrder(), false, false, 6, null);
                    }
                })
                // In background the error is shown as a notification, then passed on
                .onErrorResumeNext((Throwable throwable) -> foregroundStatusServiceInteractor.getStatus()
                        .take(1)
                        .doOnNext(status -> {
                            // Only one status is taken. In foreground nothing is shown here, and
                            // subscribers of orderChangeSubject get the failure instead.
                            if (status == ForegroundStatusServiceInteractor.ForegroundStatus.BACKGROUND) {
                                String message = orderErrorHandler.getErrorMessage(throwable);
                                if (message != null) {
                                    errorInformationHelper.showError(message, order.getOrderNumber());
                                }
                            }
                        })
                        .flatMap(it -> Observable.<ChangeOrderResult>error(throwable)))
                .doOnNext(result -> handleOrderUpdate(result.getOrder()))
                .doOnNext(result -> {
                    if (reason != null) {
                        metricaHandler.report(new OrderStatusChangedEvent(result.getOrder(), reason));
                    }
                })
                .doOnNext(result -> orderChangeSubject.onNext(
                        new ChangeOrderStatusResponse(order.getOrderNumber(), true, result.getOrder(), null, 8, null)))
                .doOnError(error -> orderChangeSubject.onNext(
                        new ChangeOrderStatusResponse(order.getOrderNumber(), false, order, error)))
                .doOnNext(result -> {
                    // Cached data is released only when the change succeeded, the order has cached
                    // data and its new status is "taken".
                    if (result.isSuccess() && OrderUtils.hasCachedData(result.getOrder())
                            && "taken".equals(result.getOrder().getStatus())) {
                        repository.releaseOrder(result.getOrder().getOrderNumber());
                    }
                })
                .flatMapCompletable(it -> loadOrdersAndUpdate(reason).ignoreElements());
    }

    /**
     * Takes an order that waits for a courier, or was cancelled, back for the given shift: the
     * order goes through the accept transition again.
     */
    public final Completable assignOrder(String orderNumber, CourierShift shift) {
        // If no order is stored under the number, the empty Maybe makes this complete without
        // sending any transition.
        return repository.getOrder(orderNumber)
                .flatMapCompletable(order -> changeOrderStatus(order, "accept", shift));
    }

    public final NavigationRoute buildRouteToOrder(Location2 currentLocation,
                                                   OrderModelBase.OrderModel2 order) {
        // The third GeoLocation argument is always null for the current position;
        // buildRouteToRestaurant builds it the same way.
        return this.orderNavigationHandler.buildRouteToClient(new GeoLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), null), order);
    }

    public final boolean isOrderBecomingInactive(OrderModelBase newOrder, OrderModelBase currentOrder) {
        // True only on the active-to-inactive edge; an order that was already inactive gives
        // false.
        return !OrderUtils.isInactive(currentOrder) &&
                OrderUtils.isInactive(newOrder);
    }

    public final boolean isOrderJustCancelled(OrderModelBase newOrder, OrderModelBase currentOrder) {
        // Compared ignoring case, so "CANCELLED" also counts, while most other status checks in
        // this class use plain equals.
        return !"cancelled".equalsIgnoreCase(currentOrder.getStatus())
                && "cancelled".equalsIgnoreCase(newOrder.getStatus());
    }


    /**
     * Each old order is matched by number in the new list. Only matched pairs are checked, so
     * added or vanished orders never block. A single disallowed transition rejects the whole list.
     * The search is nested, so cost grows with old size times new size.
     */
    private boolean validateOrderTransitions(
            List<? extends OrderModelBase> orderList,
            List<? extends OrderModelBase> oldOrders
    ) {
        for (OrderModelBase oldOrder : oldOrders) {
            OrderModelBase newOrder = null;
            for (OrderModelBase order : orderList) {
                if (Objects.equals(oldOrder.getOrderNumber(), order.getOrderNumber())) {
                    newOrder = order;
                    break;
                }
            }

            if (newOrder != null && !this.orderStatusValidator.isTransitionAllowed(newOrder, oldOrder)) {
                return false;
            }
        }

        return true;
    }

    private void handleOrderUpdate(OrderModelBase order) {
        // The position of the status in OrderStatusHelper's list acts as a priority; a status not
        // in the list gives -1.
        int orderStatusPriority = OrderStatusHelper.INSTANCE.getStatuses().indexOf(order
                .getStatus());
        int takenIndex = OrderStatusHelper.INSTANCE.getStatuses().indexOf("taken");
        int arrivedIndex = OrderStatusHelper.INSTANCE.getStatuses()
                .indexOf("arrivedToRestaurant");
        String orderNumber = order.getOrderNumber();
        // Batch orders get no restaurant-arrival announce task; only a single order at
        // arrivedToRestaurant does.
        if (arrivedIndex == orderStatusPriority
                && !OrderUtils.isBatch(order)) {
            LocationAnnounceHandler announceHandler = this.locationAnnounceHandler;
            boolean isOrderHolder = order instanceof OrderModelBase.OrderModel2;
            Double latitude;
            if (isOrderHolder) {
                Address address = ((OrderModelBase.OrderModel2) order).getRestaurant().getAddress();
                Location location = address.getLocation();
                latitude = location.getLatitude();
            } else {
                // Only the two subtypes are handled; any other OrderModelBase subtype throws
                // NoWhenBranchMatchedException.
                if (!(order instanceof OrderModelBase.DedicatedPickerOrderModel)) {
                    throw new NoWhenBranchMatchedException();
                }

                // Picker orders have no restaurant address here, so the task gets 0.0 for latitude
                // and, below, longitude.
                latitude = 0.0;
            }

            Double longitude;
            if (isOrderHolder) {
                Address address = ((OrderModelBase.OrderModel2) order).getRestaurant().getAddress();
                Location location = address.getLocation();
                longitude = location.getLongitude();
            } else {
                if (!(order instanceof OrderModelBase.DedicatedPickerOrderModel)) {
                    throw new NoWhenBranchMatchedException();
                }

                longitude = 0.0;
            }

            // Distance and delay are read from configProvider on every call, so config changes
            // apply to the next task.
            int announceDistance = this.configProvider.getAnnounceDistance();
            int announceDelay = this.configProvider.getAnnounceDelay();
            LocationAnnounceTask task =
                    new LocationAnnounceTask(orderNumber, latitude, longitude, announceDistance, announceDelay, order);
            announceHandler.addTask(task);
        }

        // Announces are cleared once an order is cancelled, inactive, or at or past "taken" in the
        // status list.
        if ("cancelled".equals(order.getStatus())
                || OrderUtils.isInactive(order)
                || orderStatusPriority >= takenIndex) {
            this.notifyOrderStatusChanged(orderNumber);
        }
    }
    public final Observable<ChangeOrderStatusResponse> observeOrderChanges() {
        return this.orderChangeSubject.hide();
    }

    public final Maybe<OrderModelBase> observeOrder(String order) {
        // A single lookup rather than a stream; it is empty when the number is not stored.
        return this.repository.getOrder(order);
    }

    public final Completable refreshOrder(OrderModelBase order) {
        // Runs repository.cancelOrder and shows the order it returns, then fetches the carts again
        // and completes. The diffing of loadOrdersAndUpdate is not run here.
        return this.repository.cancelOrder(order)
                .doOnNext(result -> locationNotifyDelayedHandler.resetDelay())
                .map(result -> result.getOrder())
                .doOnNext(it -> orderNotificationHelper.showOrder(it))
                .flatMapCompletable(it -> repository.getOrderCarts().ignoreElements());
    }

    public final NavigationRoute buildRouteToRestaurant(Location2 currentLocation,
                                                        OrderModelBase.OrderModel2 order) {
        return this.orderNavigationHandler.buildRouteToRestaurant(new GeoLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), null), order);
    }

    public final Observable<List<OrderModelBase>> loadOrdersAndUpdate(CourierShift orderRemovedReason) {
        // The stored list is read once as the oldOrders snapshot, which every comparison below
        // uses. The result emits the saved, unfiltered list, without its meta. Steps run in order:
        // validate, save, per-order announces, removed-order filtering, applyOrderChanges,
        // ordersSubject, route coordinates, foreground entries, cache release and pause time.
        Observable orders = this.repository.getOrders()
                .toObservable()
                .flatMap(oldOrders -> loadOrdersWithMeta()
                        .filter(it -> validateOrderTransitions(it.getFirst(), oldOrders))
                        .flatMap(ordersToMeta -> repository.saveOrders(ordersToMeta.getFirst())
                                .andThen(Observable.just(ordersToMeta)))
                        .doOnNext(pair -> {
                            // Orders that disappeared from the list stop their announces
                            for (OrderModelBase oldOrder : oldOrders) {
                                OrderModelBase newOrder = null;
                                for (OrderModelBase order : pair.getFirst()) {
                                    if (Objects.equals(oldOrder.getOrderNumber(), order.getOrderNumber())) {
                                        newOrder = order;
                                        break;
                                    }
                                }

                                if (newOrder == null) {
                                    notifyOrderStatusChanged(oldOrder.getOrderNumber());
                                }
                            }

                            // Runs for every new order, including those later hidden by the
                            // removed-order filter.
                            for (OrderModelBase order : pair.getFirst()) {
                                handleOrderUpdate(order);
                            }
                        })
                        .flatMap(ordersToMeta -> filterRemovedOrders(ordersToMeta.getFirst())
                                .toObservable()
                                .zipWith(getActiveOrders().toObservable(), RxExtensionsKt.pairFactory())
                                .flatMap(pair -> {
                                    Pair<List<String>, List<OrderModelBase>> removedToFiltered = pair.getFirst();
                                    List<OrderModelBase> activeOrders = pair.getSecond();
                                    return shiftInteractor.getYandexProNavigation(activeOrders)
                                            .toObservable()
                                            .map(model -> new Pair<>(removedToFiltered, model));
                                })
                                .doOnNext(pair -> {
                                    Pair<List<String>, List<OrderModelBase>> removedToFiltered = pair.getFirst();
                                    NavigationToYandexProModel model = pair.getSecond();
                                    // Call actions in notifications are left out only when the
                                    // navigation model is HARD.
                                    applyOrderChanges(removedToFiltered.getSecond(), oldOrders, orderRemovedReason,
                                            model != NavigationToYandexProModel.HARD, removedToFiltered.getFirst());
                                })
                                .doOnNext(pair -> ordersSubject.onNext(pair.getFirst().getSecond()))
                                .map(it -> ordersToMeta)))
                .doOnNext(pair -> {
                    for (OrderModelBase order : pair.getFirst()) {
                        if (order instanceof OrderModelBase.OrderModel2) {
                            OrderNavigationHandler handler = orderNavigationHandler;
                            OrderModelBase.OrderModel2 orderHolder = (OrderModelBase.OrderModel2) order;
                            // Route coordinates are only computed for OrderModel2; picker orders
                            // are skipped.
                            handler.calculateOrderToRestaurantCoordinateIfNeed(orderHolder);
                            orderNavigationHandler.calculateOrderToClientCoordinateIfNeed(orderHolder);
                        }
                    }
                })
                .doOnNext(pair -> updateForegroundNotifications(pair.getFirst()))
                .doOnNext(pair -> {
                    for (OrderModelBase order : pair.getFirst()) {
                        // Cached data is released only when the order has it and is taken,
                        // cancelled or inactive. A taken order without cached data, or an accepted
                        // one, is skipped.
                        if (!"taken".equals(order.getStatus())
                                && !"cancelled".equals(order.getStatus())
                                && !OrderUtils.isInactive(order)
                                || !OrderUtils.hasCachedData(order)) {
                            continue;
                        }

                        repository.releaseOrder(order.getOrderNumber());
                    }
                })
                .doOnNext(pair -> {
                    // Meta is null in dedicated picker mode, so the pause end is only updated for
                    // regular loads, which already set it once in loadRefreshedOrders.
                    if (pair != null) {
                        OrdersMeta meta = pair.getSecond();
                        if (meta != null) {
                            Time time = meta.getCourierBlockedUntil();
                            if (time != null) {
                                pauseProxy.setServerTime(time);
                            }
                        }
                    }
                })
                .map(ordersToMeta -> ordersToMeta.getFirst());

        return orders;
    }

    public final boolean isOrderLeavingNew(OrderModelBase newOrder, OrderModelBase currentOrder) {
        // True only for the step out of "new"; a move from accepted to taken gives false.
        return "new".equals(currentOrder.getStatus()) &&
                !"new".equals(newOrder.getStatus());
    }

    /**
     * Hidden-content OrderModel2 orders are left untouched. In-progress orders are added to the
     * foreground service; others are removed unless still new and active. accepted gives add; a
     * picker "taken" gives add; an OrderModel2 "taken" gives remove; an active "new" gives
     * neither.
     */
    private void updateForegroundNotifications(List<? extends OrderModelBase> orderList) {
        ArrayList<OrderModelBase> visibleOrders = new ArrayList<>();

        for (OrderModelBase order : orderList) {
            boolean isVisible = true;
            if (order instanceof OrderModelBase.OrderModel2) {
                isVisible = !((OrderModelBase.OrderModel2) order).isHideContent();
            } else if (!(order instanceof OrderModelBase.DedicatedPickerOrderModel)) {
                throw new NoWhenBranchMatchedException();
            }

            if (isVisible) {
                visibleOrders.add(order);
            }
        }

        for (OrderModelBase order : visibleOrders) {
            boolean isInProgress = "accepted".equals(order.getStatus())
                    || "arrivedToRestaurant".equals(order.getStatus())
                    || order instanceof OrderModelBase.DedicatedPickerOrderModel && isActiveStatus(order.getStatus());
            boolean isLeaving = !"new".equals(order.getStatus())
                    || "new".equals(order.getStatus()) && OrderUtils.isInactive(order);

            if (isInProgress) {
                foregroundServiceHandler.addOrder(order.getOrderNumber());
                continue;
            }

            if (isLeaving) {
                foregroundServiceHandler.removeOrder(order.getOrderNumber());
            }
        }

    }

    public final Completable removeOrder(String orderNumber, CourierShift reason) {
        // The announce and metric follow only a successful removal; if the repository fails,
        // neither runs.
        return this.repository.removeOrder(orderNumber).doOnComplete(() -> {
            announceManager.removeCommand(new RemoveOrderAnnounceCommand(orderNumber));
            if (reason != null) {
                metricaHandler.report(new OrderDeletedEvent(orderNumber, reason.getId()));
            }
        });
    }

    /**
     * orderList is the filtered new list, orders the old snapshot, and orderNumbers the
     * removed-order numbers still active. Orders in both lists and not removed get transition
     * handling. Any other new order may get a new-order announce. Old orders that vanished are
     * cancelled in picker mode or cleared otherwise.
     */
    private void applyOrderChanges(
            List<? extends OrderModelBase> orderList,
            List<? extends OrderModelBase> orders,
            CourierShift orderRemovedReason,
            boolean includeCallActions,
            List<String> orderNumbers
    ) {
        // Orders deferred by the previous call are handled first, so a picker cancel announce
        // lasts until the next reload.
        for (OrderModelBase deferredOrder : deferredOrders) {
            this.announceManager.removeCommand(new RemoveOrderAnnounceCommand(deferredOrder.getOrderNumber()));
            this.orderNotificationHelper.showOrder(deferredOrder);
        }

        this.deferredOrders.clear();

        // Old orders missing from the new list drop both announces
        for (OrderModelBase order : orders) {
            OrderModelBase newOrder = null;
            for (OrderModelBase candidate : orderList) {
                if (Objects.equals(order.getOrderNumber(), candidate.getOrderNumber())) {
                    newOrder = candidate;
                    break;
                }
            }

            if (newOrder == null) {
                this.announceManager.removeCommands(Arrays.<AnnounceCommand>asList(
                        new NewOrderAnnounceCommand(order.getOrderNumber()),
                        new RemoveOrderAnnounceCommand(order.getOrderNumber())));
            }
        }

        for (OrderModelBase order : orderList) {
            OrderModelBase prevOrder = null;
            for (OrderModelBase candidate : orders) {
                if (Objects.equals(candidate.getOrderNumber(), order.getOrderNumber())) {
                    prevOrder = candidate;
                    break;
                }
            }

            String removedOrderNumber = null;
            for (String number : orderNumbers) {
                if (Objects.equals(number, order.getOrderNumber())) {
                    removedOrderNumber = number;
                    break;
                }
            }

            // An order whose number is in orderNumbers goes to the new-order branch below, even if
            // it was in the old list.
            if (prevOrder != null && removedOrderNumber == null) {
                // These checks are independent, not else-if, so one order can trigger more than
                // one of them in a single pass.
                if (this.isOrderJustCancelled(order, prevOrder)) {
                    this.sendOrderAnalytics(order, orderRemovedReason, "canceled");
                    this.announceManager.addCommand(new RemoveOrderAnnounceCommand(prevOrder
                            .getOrderNumber()));
                    this.orderNotificationHelper.notifyOrder(order);
                }

                if (this.isOrderBecomingInactive(order, prevOrder)) {
                    this.announceManager.addCommand(new RemoveOrderAnnounceCommand(prevOrder
                            .getOrderNumber()));
                    this.sendOrderAnalytics(order, orderRemovedReason, "unassigned");
                    this.orderNotificationHelper.notifyOrder(order);
                }

                if (this.isOrderLeavingNew(order, prevOrder)) {
                    this.announceManager.removeCommand(new NewOrderAnnounceCommand(prevOrder
                            .getOrderNumber()));
                }

                // Active orders that are neither cancelled nor delivered keep an ongoing
                // notification, built through the default-argument variant.
                if (!OrderUtils.isInactive(order)
                        && !"cancelled".equals(order.getStatus())
                        && !"delivered".equals(order.getStatus())) {
                    OrderNotifier.showOrderNotification$default(this.orderNotificationHelper, order, false, includeCallActions, 2, null);
                }

                if ("delivered".equals(order.getStatus())) {
                    this.orderNotificationHelper.showOrder(order);
                }
                continue;
            }

            boolean isDedicatedPickerMode = shiftRepository.isDedicatedPickerMode();
            // Regular mode announces active orders in "new"; picker mode announces "assigned". So
            // a picker order in "new" is not announced.
            if (!isDedicatedPickerMode && "new".equalsIgnoreCase(order.getStatus()) && !OrderUtils.isInactive(order)
                    || isDedicatedPickerMode && "assigned".equalsIgnoreCase(order.getStatus())) {
                metricaHandler.report(new OrderNotificationEvent("order_notification", order));
                this.announceManager.addCommand(new NewOrderAnnounceCommand(order.getOrderNumber()));
                // For a batch order, the old snapshot is searched for its related order number; a
                // missing batch or related order gives a null number.
                if (order instanceof OrderModelBase.OrderModel2
                        && OrderUtils.isBatch(order)) {
                    OrderModelBase relatedOrder = null;
                    for (OrderModelBase candidate : orders) {
                        String candidateNumber = candidate.getOrderNumber();
                        OrderBatch batch = ((OrderModelBase.OrderModel2) order).getBatchInfo();
                        BatchRelatedOrder batchRelatedOrder;
                        String relatedOrderNumber;
                        if (batch != null && (batchRelatedOrder = batch.getRelatedOrder()) != null) {
                            relatedOrderNumber = batchRelatedOrder.getOrderNumber();
                        } else {
                            relatedOrderNumber = null;
                        }

                        if (Objects.equals(candidateNumber, relatedOrderNumber)) {
                            relatedOrder = candidate;
                            break;
                        }
                    }

                    // Only when the related order was already known is the new batch order
                    // published on orderSubject.
                    if (relatedOrder != null) {
                        this.orderSubject.onNext(order);
                    }
                }

                // Every announced order gets a notification with the second flag set to true,
                // whether or not it is a batch.
                this.orderNotificationHelper.showOrderNotification(order, true, includeCallActions);
            }
        }

        // Old orders missing from the new list are cancelled or cleared
        for (OrderModelBase order : orders) {
            boolean isMissing = true;
            for (OrderModelBase candidate : orderList) {
                if (Objects.equals(candidate.getOrderNumber(), order.getOrderNumber())) {
                    isMissing = false;
                    break;
                }
            }

            if (isMissing) {
                // In picker mode a vanished order that is not "complete" is treated as cancelled.
                // The old snapshot object gets status "cancelled" and is kept in deferredOrders.
                if (shiftRepository.isDedicatedPickerMode()
                        && !"complete".equals(order.getStatus())) {
                    this.sendOrderAnalytics(order, orderRemovedReason, "canceled");
                    this.announceManager.addCommand(new RemoveOrderAnnounceCommand(order.getOrderNumber()));
                    OrderNotifier notifier = this.orderNotificationHelper;
                    order.setStatus("cancelled");
                    notifier.notifyOrder(order);
                    this.deferredOrders.add(order);
                    continue;
                }

                // In every other case the vanished order is shown once more and its error message
                // cleared.
                this.orderNotificationHelper.showOrder(order);
                this.errorInformationHelper.clearError(order.getOrderNumber());
            }
        }

        // Errors are cleared for orders whose status changed or that became inactive
        for (OrderModelBase order : orders) {
            OrderModelBase changedOrder = null;
            for (OrderModelBase candidate : orderList) {
                // A status change, or a new version that is inactive, clears the error shown for
                // that order number.
                if (Objects.equals(candidate.getOrderNumber(), order.getOrderNumber())
                        && (!Objects.equals(candidate.getStatus(), order.getStatus()) || OrderUtils.isInactive(candidate))) {
                    changedOrder = candidate;
                    break;
                }
            }

            if (changedOrder != null) {
                this.errorInformationHelper.clearError(changedOrder.getOrderNumber());
            }
        }

    }

    /**
     * Removed records {A, B} against [A cancelled, B accepted, C new] give filtered [B, C] and
     * numbers [B]. deleteRemovedOrders([B]) runs, then the pair is emitted. With no removed
     * records everything is kept and an empty list is passed to the delete.
     */
    private Single<Pair<List<String>, List<OrderModelBase>>> filterRemovedOrders(List<? extends OrderModelBase> orderList) {
        Single filtered = this.repository.getRemovedOrders()
                .map(removedOrders -> {
                    // Orders removed earlier and now inactive or cancelled are dropped;
                    // numbers of removed orders that are still active are collected
                    List<String> orderNumbers = new ArrayList<>();
                    List<OrderModelBase> filteredOrders = new ArrayList<>();

                    for (OrderModelBase order : orderList) {
                        boolean isKept = true;
                        for (RemovedOrder removedOrder : removedOrders) {
                            if (Objects.equals(removedOrder.orderNumber, order.getOrderNumber())) {
                                if (OrderUtils.isInactive(order) || "cancelled".equals(order.getStatus())) {
                                    isKept = false;
                                    break;
                                }

                                // Each matching record adds the number, so duplicate records for
                                // one active order add it more than once.
                                orderNumbers.add(removedOrder.orderNumber);
                            }
                        }

                        if (isKept) {
                            filteredOrders.add(order);
                        }
                    }

                    return new Pair<>(orderNumbers, filteredOrders);
                })
                .flatMap(pair -> {
                    List<String> removedOrderNumbers = pair.getFirst();
                    List<OrderModelBase> filteredOrders = pair.getSecond();
                    return repository.deleteRemovedOrders(removedOrderNumbers)
                            .toSingleDefault(new Pair<>(removedOrderNumbers, filteredOrders));
                });

        return filtered;
    }


    /**
     * No event is sent when the reason is null; callers pass "canceled" or "unassigned" as status.
     */
    public final void sendOrderAnalytics(OrderModelBase order, CourierShift orderRemovedReason, String status) {
        if (orderRemovedReason != null) {
            metricaHandler.report(new OrderRemovedEvent(order.getOrderNumber(), orderRemovedReason.getId(), OrderUtils.isBatch(order), status));
        }
    }
}
