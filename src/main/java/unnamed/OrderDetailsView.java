/*
 * View contract for the order details screen: order display, items, comments, error and
 * confirmation dialogs, progress states and map clearing.
 */
package unnamed;

import java.util.List;

/**
 * Order details view. showOrderAt and showOrderOnRoute also take the order's picking record, and
 * the route variant the picker cart too.
 */
public interface OrderDetailsView extends BaseMvpView {

    void showOrderAt(OrderModelBase order, PickerOrder pickerOrder);
    void showOrderOnRoute(OrderModelBase order, PickerOrder pickerOrder, Order cart);
    void showItems(List<OrderItem> racks);
    void showAction(DurationFormatter durationFormatter);
    void showComment(String comment);
    void showErrorMessage(String error);
    void showTitleAndText(String error, String orderNumber);
    void showConfirmationRefuseOrder(OrderModelBase order);
    void showChoiceRestaurantPhone(OrderModelBase.OrderModel2 order);
    void showRelatedOrderError(String error, OrderModelBase order);
    void showConfirmationChangeOrderStatus(OrderModelBase order);
    void showCancelledDialog();
    void showUnassignDialog();
    /**
     * Progress has three separate surfaces here, each with its own hide call: the general
     * indicator, route loading and bottom-button loading.
     */
    void hideProgress();
    void showProgress();
    void showProcessing();
    void hideRouteLoading();
    void clearMap();
    void showProceedLoading();
    void hideBottomButtonLoading();
}
