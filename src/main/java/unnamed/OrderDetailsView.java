package unnamed;

import java.util.List;

/**
 * Order details view. showOrderAt and showOrderOnRoute also take the next order, and the route
 * variant a route Order too.
 */
public interface OrderDetailsView extends BaseMvpView {

    void showMessage2(String message);
    void showOrder(OrderModelBase order);
    void hideItems();
    void clearMap();
    void showMap();
    void showOrderAt(OrderModelBase order, PickerOrder nextOrder);
    void showOrderOnRoute(OrderModelBase order, PickerOrder nextOrder, Order routeOrder);
    void showItems(List<OrderItem> orderItems);
    void showStatus(OrderModelBase.OrderModel2 status);
    void showAction(DurationFormatter durationFormatter);
    void hideProgress();
    void hideRouteLoading();
    void showProgress();
    void showEmptyScreen();
    void showOrderWithTitle(String title, OrderModelBase order);
    void showTitleAndText(String key, String text);
    void hideOrder(OrderModelBase order);
}
