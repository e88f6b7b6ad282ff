package unnamed;

/**
 * Presenter of the order rows of the orders list.
 */
public interface OrderModelPresenter {

    /**
     * Refreshes the row of the order on every time tick.
     */
    void changingTime(OrderModelBase order);

    /**
     * The courier confirmed taking the new order.
     */
    void onNewStatus(OrderModelBase order);

    void onButtonClick(OrderModelBase order);

    void clear();
}
