package unnamed;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.list.models.OrderItem;

/**
 * The orders list screen.
 */
public interface OrdersView extends BaseMvpView {

    void showOrders(List<OrderItem> orders, CourierShift shift);

    /**
     * The empty list: a message, and the shift it waits for, if any.
     */
    void showMessage(String message, CourierShift shift);

    void showBackEndError();

    void showOrderError(String error);

    void scrollToOrder(int index);

    void showRefreshing();

    void hideRefreshing();
}
