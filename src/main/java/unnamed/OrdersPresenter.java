package unnamed;

/**
 * Presenter of the orders list.
 */
public interface OrdersPresenter extends PresenterContract<OrdersView> {

    void loadOrders();

    void onSwipeProcessed();

    /**
     * Reloads the list and scrolls to the order.
     */
    void scrollToOrder(String orderNumber);

    void onOrderClick(OrderModelBase order);

    void onOrderTransition(OrderItemUiModel orderTransitionModel);
}
