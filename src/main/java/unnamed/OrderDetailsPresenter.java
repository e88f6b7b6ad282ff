/*
 * Declares the actions of the order step screens: loading an order by number and status, opening
 * or showing it, changing its status or refusing it, and calling the client, contact, courier or
 * restaurant. It also covers editing the pack, copying the number, text or address, and routes. It
 * extends PresenterContract typed to OrderDetailsView.
 */
package unnamed;

/**
 * Presenter of the order step screens; one instance serves every step of an order.
 */
public interface OrderDetailsPresenter extends PresenterContract<OrderDetailsView> {

    void initOrder(String orderNumber, String status);
    void clickBackToListOrders();
    void openOrder(OrderModelBase order);
    void onOrderEmpty(OrderModelBase order);
    void showOrder(OrderModelBase order);
    void clickChangeStatus(OrderModelBase order);
    void confirmChangeStatus(OrderModelBase order);
    void confirmRefuseOrder(OrderModelBase order);
    void clickClientPhone(OrderModelBase order);
    void clickContactPhone(OrderModelBase order);
    void clickCourierPhone(OrderModelBase order);
    void callRestaurantPhone(OrderModelBase order, String phone);
    void clickEditPack(OrderModelBase order);
    void copyOrderNumber(String orderNumber);
    void copyOrderText(OrderModelBase order);
    /**
     * The address and route actions take OrderModelBase.OrderModel2, so callers must narrow the
     * order first.
     */
    void copyAddress(OrderModelBase.OrderModel2 order);
    void showRouteToRestaurant(OrderModelBase.OrderModel2 order);
    void showRouteToClient(OrderModelBase.OrderModel2 order);
}
