/*
 * View model for a card grouping two batch orders held in a MultiOrderItem, either of which may be
 * null. Visibility, status text, action text and restaurant details are derived on demand from the
 * orders' status strings and timestamps, using orderTimerManager for countdown text and string
 * resources from the passed Context. createFirstItem and createSecondItem build per-order rows
 * that share the timer manager and click subject, while onClick reports the whole item on the
 * separate button subject.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import ru.mimezo.courier.model.TimeModel;
import ru.mimezo.courier.model.order.Address;
import ru.mimezo.courier.model.order.OrderBatch;
import ru.mimezo.courier.model.order.Place;
import ru.mimezo.courier.ui.features.orders.models.BatchRelatedOrder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBatchViewModel {
    public final OrderState orderTimerManager;
    public final PublishSubject<OrderModelBase.OrderModel2> clickSubject;
    public final MultiOrderItem multiOrderItem;
    public final PublishSubject<MultiOrderItem> clickButtonSubject;

    static {
        // Creates and discards a Companion instance when the class loads; nothing else here refers
        // to it.
        new Companion(null);
    }

    /**
     * Throws if any argument is null; both subjects are stored as given, so emissions reach
     * whoever supplied them.
     */
    public OrderBatchViewModel(MultiOrderItem multiOrderItem, OrderState orderTimerManager, PublishSubject<OrderModelBase.OrderModel2> click, PublishSubject<MultiOrderItem> clickButton) {
        Intrinsics.checkParameterIsNotNull(multiOrderItem, "multiOrderItem");
        Intrinsics.checkParameterIsNotNull(orderTimerManager, "orderTimerManager");
        Intrinsics.checkParameterIsNotNull(click, "click");
        Intrinsics.checkParameterIsNotNull(clickButton, "clickButton");
        this.multiOrderItem = multiOrderItem;
        this.orderTimerManager = orderTimerManager;
        this.clickSubject = click;
        this.clickButtonSubject = clickButton;
    }

    /**
     * Returns 0 only when both orders exist and at least one is new or accepted, otherwise 8; a
     * lone order never shows the button.
     */
    public final int getButtonVisibility() {
        OrderModelBase.OrderModel2 firstOrder = multiOrderItem.getFirstOrder();
        OrderModelBase.OrderModel2 secondOrder = multiOrderItem.getSecondOrder();
        return firstOrder != null && secondOrder != null && (Intrinsics.areEqual(firstOrder.getStatus(), "new")
                || Intrinsics.areEqual(firstOrder.getStatus(), "accepted") || Intrinsics.areEqual(secondOrder.getStatus(), "new")
                || Intrinsics.areEqual(secondOrder.getStatus(), "accepted")) ? 0 : 8;
    }

    /**
     * Unlike the button this needs only one order: a missing order counts as having no status, so
     * a null first order with a new second order yields 0 here while getButtonVisibility yields 8.
     */
    public final int getTimerVisibility() {
        OrderModelBase.OrderModel2 firstOrder = multiOrderItem.getFirstOrder();
        OrderModelBase.OrderModel2 secondOrder = multiOrderItem.getSecondOrder();
        return !Intrinsics.areEqual(firstOrder != null ? firstOrder.getStatus() : null, "new")
                && !Intrinsics.areEqual(firstOrder != null ? firstOrder.getStatus() : null, "accepted")
                && !Intrinsics.areEqual(secondOrder != null ? secondOrder.getStatus() : null, "new")
                && !Intrinsics.areEqual(secondOrder != null ? secondOrder.getStatus() : null, "accepted") ? 8 : 0;
    }

    /**
     * Needs both assignment times; if either is missing, or the chosen order has a status other
     * than new, accepted or taken, the calculating-route string is returned.
     */
    public final String getStatusText(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        OrderModelBase.OrderModel2 firstOrder = multiOrderItem.getFirstOrder();
        TimeModel courierAssignedAt = firstOrder != null ? firstOrder.getCourierAssignedAt() : null;
        OrderModelBase.OrderModel2 secondOrder = multiOrderItem.getSecondOrder();
        TimeModel timeModel = secondOrder != null ? secondOrder.getCourierAssignedAt() : null;
        if (!(courierAssignedAt == null || timeModel == null)) {
            // the order assigned earlier is shown unless the courier has already arrived at its restaurant
            OrderModelBase.OrderModel2 order;
            // Equal times fall to the else branch, so the second order counts as earlier. Example:
            // first assigned at 100 and second at 200, with the first arrivedToRestaurant, so the
            // second order's timer is shown.
            if (courierAssignedAt.getTime() < timeModel.getTime()) {
                OrderModelBase.OrderModel2 earlier = multiOrderItem.getFirstOrder();
                if (Intrinsics.areEqual(earlier != null ? earlier.getStatus() : null, "arrivedToRestaurant")) {
                    order = multiOrderItem.getSecondOrder();
                } else {
                    order = multiOrderItem.getFirstOrder();
                }
            } else {
                OrderModelBase.OrderModel2 earlier = multiOrderItem.getSecondOrder();
                if (Intrinsics.areEqual(earlier != null ? earlier.getStatus() : null, "arrivedToRestaurant")) {
                    order = multiOrderItem.getFirstOrder();
                } else {
                    order = multiOrderItem.getSecondOrder();
                }
            }
            if (order != null) {
                // new and accepted count down to arriving at the place; taken counts down to
                // arriving at the customer.
                if (Intrinsics.areEqual(order.getStatus(), "new") || Intrinsics.areEqual(order.getStatus(), "accepted")) {
                    return orderTimerManager.formatTimerText(order.getMaxArriveToPlaceAt());
                }
                if (Intrinsics.areEqual(order.getStatus(), "taken")) {
                    return orderTimerManager.formatTimerText(order.getMaxArriveToCustomerAt());
                }
            }
        }
        String string = context.getString(2131886370);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026rocess_calculating_route)");
        return string;
    }

    /**
     * Restaurant full address of getCurrentOrder(), or an empty string when the order, place,
     * address or text is null.
     */
    public final String getAddress() {
        OrderModelBase.OrderModel2 orderModel = getCurrentOrder();
        String str = "";
        if (orderModel != null) {
            Place place = orderModel.getRestaurant();
            if (place != null) {
                Address address = place.getAddress();
                if (address != null) {
                    String text = address.getFullAddress();
                    if (text != null) {
                        str = text;
                    }
                }
            }
        }
        return str;
    }

    /**
     * The first order wins whenever present, whatever its status; the second is used only when the
     * first is null.
     */
    public final OrderModelBase.OrderModel2 getCurrentOrder() {
        if (multiOrderItem.getFirstOrder() != null) {
            return multiOrderItem.getFirstOrder();
        }
        if (multiOrderItem.getSecondOrder() != null) {
            return multiOrderItem.getSecondOrder();
        }
        return null;
    }

    /**
     * Same empty-string fallback as getAddress, for the restaurant name.
     */
    public final String getPlaceName() {
        OrderModelBase.OrderModel2 orderModel = getCurrentOrder();
        String str = "";
        if (orderModel != null) {
            Place place = orderModel.getRestaurant();
            if (place != null) {
                String name = place.getName();
                if (name != null) {
                    str = name;
                }
            }
        }
        return str;
    }

    /**
     * Row labelled "1"; when the first order is null its title comes from the related-order number
     * in the second order's batch info.
     */
    public final OrderStatusPresenter createFirstItem() {
        return new OrderStatusPresenter(multiOrderItem.getFirstOrder(), "1", getOrderTitle(multiOrderItem.getFirstOrder(), multiOrderItem.getSecondOrder()), orderTimerManager, clickSubject);
    }

    /**
     * Mirror of createFirstItem with the orders swapped; both rows publish clicks to the same
     * clickSubject.
     */
    public final OrderStatusPresenter createSecondItem() {
        return new OrderStatusPresenter(multiOrderItem.getSecondOrder(), "2", getOrderTitle(multiOrderItem.getSecondOrder(), multiOrderItem.getFirstOrder()), orderTimerManager, clickSubject);
    }

    /**
     * With both orders present: new and accepted gives the accept-first text, accepted and new the
     * accept-second text, new and new the accept-both text, accepted and taken the
     * arrive-to-restaurant text; any other pair, or a missing order, gives an empty string.
     */
    public final String getActionText(Context context) {
        String string;
        Intrinsics.checkParameterIsNotNull(context, "context");
        OrderModelBase.OrderModel2 firstOrder = multiOrderItem.getFirstOrder();
        OrderModelBase.OrderModel2 secondOrder = multiOrderItem.getSecondOrder();
        if (!(firstOrder == null || secondOrder == null)) {
            if (Intrinsics.areEqual(firstOrder.getStatus(), "new") || Intrinsics.areEqual(secondOrder.getStatus(), "new")) {
                if (Intrinsics.areEqual(firstOrder.getStatus(), "new") && !Intrinsics.areEqual(secondOrder.getStatus(), "new")) {
                    string = context.getString(2131886161);
                    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_text_accept_first_order)");
                } else if (Intrinsics.areEqual(secondOrder.getStatus(), "new") && !Intrinsics.areEqual(firstOrder.getStatus(), "new")) {
                    string = context.getString(2131886162);
                    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026text_accept_second_order)");
                } else {
                    string = context.getString(2131886160);
                    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_text_accept_both_orders)");
                }
                return string;
            } else if (Intrinsics.areEqual(firstOrder.getStatus(), "accepted") || Intrinsics.areEqual(secondOrder.getStatus(), "accepted")) {
                string = context.getString(2131886478);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.order_arrive_to_rest)");
                return string;
            }
        }
        return "";
    }

    /**
     * The other order's batch link is consulted only when this order is missing, and any null
     * along that chain leaves the empty string.
     */
    public final String getOrderTitle(OrderModelBase.OrderModel2 order, OrderModelBase.OrderModel2 otherOrder) {
        String str = "";
        if (order != null) {
            str = order.getOrderNumber();
        } else if (otherOrder != null) {
            // fall back to the number of the related order in the batch
            OrderBatch batchInfo = otherOrder.getBatchInfo();
            if (batchInfo != null) {
                BatchRelatedOrder relatedOrder = batchInfo.getRelatedOrder();
                if (relatedOrder != null) {
                    String orderNumber = relatedOrder.getOrderNumber();
                    if (orderNumber != null) {
                        str = orderNumber;
                    }
                }
            }
        }
        return str;
    }

    /**
     * Emits the whole MultiOrderItem, not a single order, on clickButtonSubject; the view only has
     * to be non-null.
     */
    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.clickButtonSubject.onNext(this.multiOrderItem);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
