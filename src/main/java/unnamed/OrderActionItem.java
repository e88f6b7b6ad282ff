/*
 * Item model for an order's action row. It picks the main button label from the order's status,
 * or, for dedicated picker orders, from the parent picker order's status. It also decides whether
 * cancel is allowed. Clicks are pushed as the order itself into one of two PublishSubjects
 * supplied by the caller, so whoever subscribes to those subjects receives proceed and cancel
 * events.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import ru.mimezo.courier.model.order.OrderBatch;
import kotlin.jvm.internal.Intrinsics;

public final class OrderActionItem {

    public final OrderModelBase order;
    /**
     * May be null. The constructor does not check it, and getActionText treats a null parent as
     * having no status.
     */
    public final PickerOrder parentOrder;
    public final PublishSubject<OrderModelBase> proceedClicks;
    public final PublishSubject<OrderModelBase> cancelClicks;


    public OrderActionItem(OrderModelBase order, PickerOrder parentOrder,
                           PublishSubject<OrderModelBase> proceedClick,
                           PublishSubject<OrderModelBase> cancelClick) {
        // order and both subjects must be non-null, and a null among them throws right away.
        Intrinsics.checkParameterIsNotNull(order, "order");
        Intrinsics.checkParameterIsNotNull(proceedClick, "proceedClick");
        Intrinsics.checkParameterIsNotNull(cancelClick, "cancelClick");
        this.order = order;
        this.parentOrder = parentOrder;
        this.proceedClicks = proceedClick;
        this.cancelClicks = cancelClick;
    }


    /**
     * Returns a localized label. Statuses with their own case return at once; any other status
     * falls through to the rules for dedicated picker orders, which use parentOrder's status.
     */
    public final String getActionText(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string;
        // A switch on a String calls hashCode, so a null status throws NullPointerException here.
        switch (order.getStatus()) {
            case "accepted":
                // For "accepted", the label depends on whether the order counts as grocery.
                if (OrderExtensions.isGrocery(order)) {
                    string = context.getString(2131886479);
                } else {
                    string = context.getString(2131886478);
                }
                Intrinsics.checkExpressionValueIsNotNull(string, "if (order.isGrocery()) {\u2026ve_to_rest)\n            }");
                return string;
            case "arrivedToRestaurant":
                // For "arrivedToRestaurant", the label depends on whether pickup is available.
                if (OrderExtensions.isPickupAvailable(order)) {
                    string = context.getString(2131886542);
                } else {
                    string = context.getString(2131886546);
                }
                Intrinsics.checkExpressionValueIsNotNull(string, "if (order.isPickupAvaila\u2026take_order)\n            }");
                return string;
            case "packing":
                string = context.getString(2131886766);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.use_rack_complete)");
                return string;
            case "new":
                string = context.getString(2131886476);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.order_accept)");
                return string;
            case "taken":
                string = context.getString(2131886488);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.order_deliver_order)");
                return string;
            case "handing":
                string = context.getString(2131886520);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.order_handed_over)");
                return string;
            case "arrivedToClient":
                string = context.getString(2131886519);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.order_give_order)");
                return string;
            // Statuses not listed above, such as "handing" on a dedicated picker order whose own
            // status is elsewhere, continue to the parent checks.
            default:
                break;
        }
        // A dedicated picker order whose parent is in "handing" gets its own label.
        if (order instanceof OrderModelBase.DedicatedPickerOrderModel) {
            PickerOrder pickerOrder = parentOrder;
            // areEqual is null-safe, so a missing parent or a parent with a null status simply
            // doesn't match.
            if (Intrinsics.areEqual(pickerOrder != null ? pickerOrder.getStatus() : null, "handing")) {
                String string6 = context.getString(2131886298);
                Intrinsics.checkExpressionValueIsNotNull(string6, "when {\n                o\u2026 else -> \"\"\n            }");
                return string6;
            }
        }
        if (order instanceof OrderModelBase.DedicatedPickerOrderModel) {
            PickerOrder pickerOrder2 = parentOrder;
            // A parent in "packing" gets another label. Any other parent status, a missing parent,
            // or any other order type yields an empty string.
            if (Intrinsics.areEqual(pickerOrder2 != null ? pickerOrder2.getStatus() : null, "packing")) {
                string = context.getString(2131886765);
            } else {
                string = "";
            }
        } else {
            string = "";
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "when {\n                o\u2026 else -> \"\"\n            }");
        return string;
    }

    public final int getHiddenVisibility() {
        // Returns the constant 8 regardless of the order.
        return 8;
    }

    /**
     * Orders that are not OrderModel2, or that have no batch info, can always be cancelled. A
     * batched order whose own status is "taken" or later can also be cancelled. Otherwise the
     * related order's status decides.
     */
    public final boolean isCancelable() {
        OrderBatch batch;
        OrderModelBase model = order;
        if (!(model instanceof OrderModelBase.OrderModel2)) {
            return true;
        }
        OrderModelBase.OrderModel2 batchedOrder = (OrderModelBase.OrderModel2) model;
        if ((batch = batchedOrder.getBatchInfo()) == null) {
            return true;
        }
        // Statuses missing from OrderStatusHelper.STATUSES, such as "cancelled" or "handing",
        // count as not after taken and move on to the batch checks.
        if (OrderStatusHelper.INSTANCE.isAfterTaken(order.getStatus())) {
            return true;
        }
        // In a one-order batch, cancel is allowed while the related order is still before "taken".
        // For example, related "accepted" allows it and related "taken" does not.
        if (batch.getOrdersCount() == 1) {
            return OrderStatusHelper.INSTANCE.isNotAfterTaken(batch.getRelatedOrder().getStatus());
        }
        // In a larger batch, cancel is allowed only once the related order is final. For example,
        // own status "accepted" with a related order in "taken" gives false, and with a related
        // order in "delivered" gives true.
        return OrderStatusHelper.INSTANCE.isFinal(batch.getRelatedOrder().getStatus());
    }

    public final void onProceedClick(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Emits the order, not the view. The view is only checked for null.
        proceedClicks.onNext(order);
    }

    public final void onCancelClick(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Emits the same order on the cancel subject. Subscribers tell proceed from cancel by
        // which subject fired.
        cancelClicks.onNext(order);
    }
}
