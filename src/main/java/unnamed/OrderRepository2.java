/*
 * Handles order data by combining local storage of orders and removed-order markers with remote
 * order actions through OrderService. Most methods wrap one prefs or service call in an RxJava
 * type that runs on the computation scheduler and delivers on the UI scheduler. getOrder and
 * saveOrderCarts set no schedulers, and releaseOrder runs synchronously. Work inside fromCallable
 * and fromAction is deferred until subscription and repeats for each subscriber. Removed orders
 * are kept as RemovedOrder records in their own store, apart from the saved order list, and cart
 * state is held only in memory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ru.mimezo.courier.ui.features.orders.models.RemovedOrder;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRepository2 implements OrderRepository {

    /**
     * Holds the last cart state passed to saveOrderCarts. It is set only when that Completable is
     * subscribed and is not written to any store here.
     */
    public CartItemsState orderCarts;
    public final SchedulerProvider schedulerProvider;
    public final OrderService orderService;
    public final OrdersPrefs ordersPrefs;
    public final OrderStateResolver pickerFlowStateManager;
    public final RemovedOrderPrefs removedOrderPrefs;
    public final ApiOrderConverter apiResultOrderMapper;

    public OrderRepository2(OrderService orderService, OrdersPrefs ordersPrefs, SchedulerProvider schedulerProvider,
                            OrderStateResolver pickerFlowStateManager,
                            RemovedOrderPrefs removedOrderPrefs, ApiOrderConverter apiResultOrderMapper) {
        // Each dependency is checked at once, so a null argument throws in the constructor instead
        // of later inside a stream.
        Intrinsics.checkParameterIsNotNull(orderService, "orderService");
        Intrinsics.checkParameterIsNotNull(ordersPrefs, "ordersPrefs");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(pickerFlowStateManager, "pickerFlowStateManager");
        Intrinsics.checkParameterIsNotNull(removedOrderPrefs, "removedOrderPrefs");
        Intrinsics.checkParameterIsNotNull(apiResultOrderMapper, "apiResultOrderMapper");
        this.orderService = orderService;
        this.ordersPrefs = ordersPrefs;
        this.schedulerProvider = schedulerProvider;
        this.pickerFlowStateManager = pickerFlowStateManager;
        this.removedOrderPrefs = removedOrderPrefs;
        this.apiResultOrderMapper = apiResultOrderMapper;
        new CartItemsState(null, 0, false, 7, null);
    }

    @Override
    public Completable saveOrders(final List<? extends OrderModelBase> orders) {
        Intrinsics.checkParameterIsNotNull(orders, "orders");
        // The storage write happens in doOnSuccess on the computation scheduler. ignoreElement
        // turns this into a Completable that completes after the write or errors if the write
        // throws.
        Completable completable = Single.just(orders)
            .doOnSuccess(new Consumer<List<? extends OrderModelBase>>() {
                @Override
                public final void accept(List<? extends OrderModelBase> it) {
                    OrderRepository2.this.ordersPrefs.saveOrders(orders);
                }
            })
            .ignoreElement()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.just(orders)\n    \u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Single<List<OrderModelBase>> getOrders() {
        Single<List<OrderModelBase>> single = Single
            .fromCallable(new Callable<List<OrderModelBase>>() {
                @Override
                public final List<OrderModelBase> call() {
                    List<OrderModelBase> orders = OrderRepository2.this.ordersPrefs.getOrders();
                    // A null from storage becomes a new empty list, because a Single cannot emit
                    // null.
                    List<OrderModelBase> list = orders != null ? orders : new ArrayList<OrderModelBase>();
                    return list;
                }
            })
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single\n        .fromCall\u2026n(schedulerProvider.ui())");
        return single;
    }

    @Override
    public Maybe<OrderModelBase> getOrder(final String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        // Reads the same list as getOrders but without schedulers, then OrderFinder picks the
        // first order with this number or completes empty.
        Maybe<OrderModelBase> maybe = Single
            .fromCallable(new Callable<List<OrderModelBase>>() {
                @Override
                public final List<OrderModelBase> call() {
                    List<OrderModelBase> orders = OrderRepository2.this.ordersPrefs.getOrders();
                    List<OrderModelBase> list = orders != null ? orders : new ArrayList<OrderModelBase>();
                    return list;
                }
            })
            .flatMapMaybe(new OrderFinder(orderNumber));
        Intrinsics.checkExpressionValueIsNotNull(maybe, "Single\n        .fromCall\u2026)\n            }\n        }");
        return maybe;
    }

    @Override
    public Observable<OrdersViewModel> getOrderCarts() {
        // The service stream passes through with only the schedulers applied.
        Observable<OrdersViewModel> b = orderService.getOrderCarts()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        return b;
    }

    @Override
    public Completable removeOrders(final List<String> orders) {
        Intrinsics.checkParameterIsNotNull(orders, "orders");
        // An empty list completes immediately without touching the removed-order store.
        if (orders.isEmpty()) {
            Completable completable = Completable.complete();
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.complete()");
            return completable;
        }

        // Marker records are built when the method is called, so later changes to the passed list
        // do not affect the write. The initial capacity equals the list size.
        final List<RemovedOrder> removedOrders = new ArrayList<RemovedOrder>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        Iterator<String> iterator = orders.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String orderNumber = iterator.next();
            removedOrders.add(new RemovedOrder(orderNumber));
        }

        Completable completable = Single
            .fromCallable(new Callable<Unit>() {
                public final void removeAllFromPrefs() {
                    // All markers are added in a single store call.
                    OrderRepository2.this.removedOrderPrefs.addRemovedOrders(removedOrders);
                }

                @Override
                public final Unit call() {
                    removeAllFromPrefs();
                    // Unit is returned because fromCallable needs a non-null value; ignoreElement
                    // then discards it.
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
            })
            .ignoreElement()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.fromCallable {\n  \u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Completable removeOrder(final String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        final RemovedOrder removedOrder = new RemovedOrder(orderNumber);
        Completable completable = Single
            .fromCallable(new Callable<Unit>() {
                public final void removeFromPrefs() {
                    OrderRepository2.this.removedOrderPrefs.addRemovedOrder(removedOrder);
                }

                @Override
                public final Unit call() {
                    removeFromPrefs();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
            })
            .ignoreElement()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single\n            .from\u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public void releaseOrder(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        // Clears this order in the state resolver at once on the caller's thread, with no Rx
        // wrapper.
        pickerFlowStateManager.clearOrder(orderNumber);
    }

    @Override
    public Observable<ChangeOrderResult> changeOrder(String orderNumber, String transition) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(transition, "transition");
        ChangeOrderRequest changeOrderRequest = new ChangeOrderRequest(transition);
        Observable<ApiOrderResult> response = orderService.changeOrder(orderNumber, changeOrderRequest);
        // The API result is converted through ApiResultMapperFunction with the shared
        // apiResultOrderMapper before it reaches the UI scheduler.
        Observable b = response.map(new ApiResultMapperFunction(apiResultOrderMapper))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(b, "orderService.changeOrder\u2026n(schedulerProvider.ui())");
        return b;
    }

    @Override
    public Observable<ChangeOrderResult> cancelOrder(OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        // Every cancellation sends the same fixed pair of values, "cancel" and
        // "cancelClientNoShow", whatever the order.
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest("cancel", "cancelClientNoShow");
        Observable<ChangeOrderResult> observable = orderService.cancelOrder(order.getOrderNumber(), cancelOrderRequest)
            .map(new ApiResultMapperFunction(apiResultOrderMapper))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(observable, "orderService.cancelOrder\u2026n(schedulerProvider.ui())");
        return observable;
    }

    @Override
    public Single<List<RemovedOrder>> getRemovedOrders() {
        Single single = Single
            .fromCallable(new Callable<List<? extends RemovedOrder>>() {
                @Override
                public final List<RemovedOrder> call() {
                    return OrderRepository2.this.removedOrderPrefs.getRemovedOrders();
                }
            })
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single\n        .fromCall\u2026n(schedulerProvider.ui())");
        return single;
    }

    @Override
    public Completable deleteRemovedOrders(final List<String> orderNumbers) {
        Intrinsics.checkParameterIsNotNull(orderNumbers, "orderNumbers");
        // Unlike removeOrders there is no empty-list shortcut, so an empty list still makes one
        // store call with no records.
        final List<RemovedOrder> removedOrders = new ArrayList<RemovedOrder>(CollectionsKt.collectionSizeOrDefault(orderNumbers, 10));
        for (String orderNumber : orderNumbers) {
            removedOrders.add(new RemovedOrder(orderNumber));
        }
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                OrderRepository2.this.removedOrderPrefs.removeRemovedOrders(removedOrders);
            }
        })
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        return completable;
    }

    @Override
    public Completable clearOrders() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Clears only the saved orders; removed-order markers are in a separate store and
                // are cleared by clearRemovedOrders.
                OrderRepository2.this.ordersPrefs.clear();
            }
        })
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable\n        .fro\u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Completable saveOrderCarts(final CartItemsState orderCartsModel) {
        Intrinsics.checkParameterIsNotNull(orderCartsModel, "orderCartsModel");
        // No schedulers are applied, so the field is assigned on whichever thread subscribes, and
        // only once something subscribes.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                OrderRepository2.this.orderCarts = orderCartsModel;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026orderCartsModel\n        }");
        return completable;
    }

    @Override
    public Completable clearRemovedOrders() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Clears every removed-order marker at once, whereas deleteRemovedOrders removes
                // only the given numbers.
                OrderRepository2.this.removedOrderPrefs.clearRemovedOrders();
            }
        })
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable\n        .fro\u2026n(schedulerProvider.ui())");
        return completable;
    }
}
