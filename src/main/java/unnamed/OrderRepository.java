package unnamed;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.models.RemovedOrder;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The courier's orders: the stored list, the list from the server, status changes, and the orders
 * the courier removed from his list.
 */
public interface OrderRepository {

    Completable saveOrders(List<? extends OrderModelBase> orders);

    Single<List<OrderModelBase>> getOrders();

    Maybe<OrderModelBase> getOrder(String orderNumber);

    /**
     * The order list with its meta, from the server.
     */
    Observable<OrdersViewModel> getOrderCarts();

    Completable removeOrders(List<String> orders);

    Completable removeOrder(String orderNumber);

    /**
     * Drops the local picking marks of the order.
     */
    void releaseOrder(String orderNumber);

    Observable<ChangeOrderResult> changeOrder(String orderNumber, String transition);

    Observable<ChangeOrderResult> cancelOrder(OrderModelBase order);

    Single<List<RemovedOrder>> getRemovedOrders();

    /**
     * Forgets that these orders were removed.
     */
    Completable deleteRemovedOrders(List<String> orderNumbers);

    Completable clearOrders();

    Completable saveOrderCarts(CartItemsState orderCartsModel);

    Completable clearRemovedOrders();
}
