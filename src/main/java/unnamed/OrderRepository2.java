package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ru.mimezo.courier.ui.features.orders.models.RemovedOrder;

/**
 * Repository for orders, order carts and removed-order records. The order lists are persisted
 * through ordersPrefs, the removed-order records through removedOrderPrefs, and order changes are
 * sent through orderService.
 */
public final class OrderRepository2 implements OrderRepository {

    /**
     * Holds the carts only in memory. It stays null until a Completable returned by saveOrderCarts
     * has run.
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
        Intrinsics.b(orderService, "orderService");
        Intrinsics.b(ordersPrefs, "ordersPrefs");
        Intrinsics.b(schedulerProvider, "schedulerProvider");
        Intrinsics.b(pickerFlowStateManager, "pickerFlowStateManager");
        Intrinsics.b(removedOrderPrefs, "removedOrderPrefs");
        Intrinsics.b(apiResultOrderMapper, "apiResultOrderMapper");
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
        Intrinsics.b(orders, "orders");
        Completable completable = Single.a(orders)
            .c(new Consumer<List<? extends OrderModelBase>>() {
                @Override
                public final void accept(List<? extends OrderModelBase> it) {
                    OrderRepository2.this.ordersPrefs.saveOrders(orders);
                }
            })
            .c()
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(completable, "Single.just(orders)\n    \u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Single<List<OrderModelBase>> getOrders() {
        Single<List<OrderModelBase>> single = Single
            .b(new Callable<List<? extends OrderModelBase>>() {
                @Override
                public final List<OrderModelBase> call() {
                    List<OrderModelBase> orders = OrderRepository2.this.ordersPrefs.getOrders();
                    // A missing stored list becomes a new empty list, so subscribers never receive
                    // null.
                    List<OrderModelBase> list = orders != null ? orders : new ArrayList<OrderModelBase>();
                    return list;
                }
            })
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a((Object) single, "Single\n        .fromCall\u2026n(schedulerProvider.ui())");
        return single;
    }

    @Override
    public Maybe<OrderModelBase> getOrder(final String orderNumber) {
        Intrinsics.b(orderNumber, "orderNumber");
        Maybe<OrderModelBase> maybe = Single
            .b(new Callable<List<? extends OrderModelBase>>() {
                @Override
                public final List<OrderModelBase> call() {
                    List<OrderModelBase> orders = OrderRepository2.this.ordersPrefs.getOrders();
                    List<OrderModelBase> list = orders != null ? orders : new ArrayList<OrderModelBase>();
                    return list;
                }
            })
            .c(new OrderFinder(orderNumber));
        Intrinsics.a(maybe, "Single\n        .fromCall\u2026)\n            }\n        }");
        return maybe;
    }

    @Override
    public Observable<OrdersViewModel> getOrderCarts() {
        Observable<OrdersViewModel> b = orderService.getOrderCarts()
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        return b;
    }

    @Override
    public Completable removeOrders(final List<String> orders) {
        Intrinsics.b(orders, "orders");
        // An empty list completes at once and never touches removedOrderPrefs.
        if (orders.isEmpty()) {
            Completable completable = Completable.f();
            Intrinsics.a(completable, "Completable.complete()");
            return completable;
        }

        // Every number becomes one RemovedOrder, in order. Duplicate numbers are kept, not merged.
        final List<RemovedOrder> removedOrders = new ArrayList<RemovedOrder>(CollectionsKt.a(orders, 10));
        Iterator<String> iterator = orders.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String orderNumber = iterator.next();
            removedOrders.add(new RemovedOrder(orderNumber));
        }

        Completable completable = Single
            .b(new Callable<Unit>() {
                public final void removeAllFromPrefs() {
                    OrderRepository2.this.removedOrderPrefs.addRemovedOrders(removedOrders);
                }

                @Override
                public final Unit call() {
                    removeAllFromPrefs();
                    Unit unit = Unit.a;
                    return unit;
                }
            })
            .c()
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(completable, "Single.fromCallable {\n  \u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Completable removeOrder(final String orderNumber) {
        Intrinsics.b(orderNumber, "orderNumber");
        final RemovedOrder removedOrder = new RemovedOrder(orderNumber);
        Completable completable = Single
            .b(new Callable<Unit>() {
                public final void removeFromPrefs() {
                    OrderRepository2.this.removedOrderPrefs.addRemovedOrder(removedOrder);
                }

                @Override
                public final Unit call() {
                    removeFromPrefs();
                    Unit unit = Unit.a;
                    return unit;
                }
            })
            .c()
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(completable, "Single\n            .from\u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public void releaseOrder(String orderNumber) {
        Intrinsics.b(orderNumber, "orderNumber");
        pickerFlowStateManager.releaseOrder(orderNumber);
    }

    @Override
    public Observable<ChangeOrderResult> changeOrder(String orderNumber, String transition) {
        Intrinsics.b(orderNumber, "orderNumber");
        Intrinsics.b(transition, "transition");
        ChangeOrderRequest changeOrderRequest = new ChangeOrderRequest(transition);
        Observable<ApiOrderResult> response = orderService.changeOrder(orderNumber, changeOrderRequest);
        Observable b = response.e((ThrowingFunction) new ApiResultMapperFunction(apiResultOrderMapper))
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(b, "orderService.changeOrder\u2026n(schedulerProvider.ui())");
        return b;
    }

    @Override
    public Observable<ChangeOrderResult> cancelOrder(OrderModelBase order) {
        Intrinsics.b(order, "order");
        // Every cancellation from here is sent with these two fixed values, whatever the order's
        // state.
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest("cancel", "cancelClientNoShow");
        Observable<ChangeOrderResult> observable = orderService.cancelOrder(order.getOrderNumber(), cancelOrderRequest)
            .e((ThrowingFunction) new ApiResultMapperFunction(apiResultOrderMapper))
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(observable, "orderService.cancelOrder\u2026n(schedulerProvider.ui())");
        return observable;
    }

    @Override
    public Single<List<RemovedOrder>> getRemovedOrders() {
        Single single = Single
            .b(new Callable<List<? extends RemovedOrder>>() {
                @Override
                public final List<RemovedOrder> call() {
                    return OrderRepository2.this.removedOrderPrefs.getRemovedOrders();
                }
            })
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(single, "Single\n        .fromCall\u2026n(schedulerProvider.ui())");
        return single;
    }

    @Override
    public Completable clearOrders() {
        Completable completable = Completable.d(new Action() {
            @Override
            public final void run() {
                OrderRepository2.this.ordersPrefs.clear();
            }
        })
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(completable, "Completable\n        .fro\u2026n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Completable saveOrderCarts(final CartItemsState orderCartsModel) {
        Intrinsics.b(orderCartsModel, "orderCartsModel");
        Completable completable = Completable.d(new Action() {
            @Override
            public final void run() {
                OrderRepository2.this.orderCarts = orderCartsModel;
            }
        });
        Intrinsics.a(completable, "Completable.fromAction {\u2026orderCartsModel\n        }");
        return completable;
    }

    @Override
    public Completable clearRemovedOrders() {
        Completable completable = Completable.d(new Action() {
            @Override
            public final void run() {
                OrderRepository2.this.removedOrderPrefs.clear();
            }
        })
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(completable, "Completable\n        .fro\u2026n(schedulerProvider.ui())");
        return completable;
    }
}
