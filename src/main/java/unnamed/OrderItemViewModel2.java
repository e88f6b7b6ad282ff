/*
 * View model for one order row. It derives the status label, status title, time label, icon, text
 * colour and row visibility from the order, a timer describer and an optional picker status. The
 * status title and the computed visibility are stored in observable fields at construction;
 * setStatusText later replaces the text and forces the row visible. Order statuses are compared as
 * plain strings, and the OrderModel2 and DedicatedPickerOrderModel subtypes take different
 * branches in several methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import ru.mimezo.courier.model.TimeModel;
import ru.mimezo.courier.model.order.OrderBatch;
import ru.mimezo.courier.ui.features.orders.models.BatchRelatedOrder;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public class OrderItemViewModel2 {

    public final OrderModelBase order;
    public final OrderState orderTimerManager;
    public final PickerOrder courierStatus;

    public final ObservableField<SpannableString> statusText;
    public final ObservableInt visibility;

    public OrderItemViewModel2(Context context,
                              OrderModelBase order,
                              OrderState orderTimerManager,
                              PickerOrder courierStatus) {
        this.order = order;
        this.orderTimerManager = orderTimerManager;
        this.courierStatus = courierStatus;
        // Both observable fields are computed from the injected fields, so the three assignments
        // above must come first.
        statusText = new ObservableField<>(new SpannableString(getStatusTitle(context)));
        visibility = new ObservableInt(computeVisibility());
    }

    public final int getBadgeVisibility() {
        // Dedicated picker orders hide the badge but keep its space (INVISIBLE); every other order
        // shows it.
        return order instanceof OrderModelBase.DedicatedPickerOrderModel ? View.INVISIBLE : View.VISIBLE;
    }

    public final ObservableField<SpannableString> getStatusText() {
        return statusText;
    }


    public final int computeVisibility() {
        // batchStatus stays null unless the order is an OrderModel2 whose batch info has a related
        // order.
        String batchStatus = null;
        Integer batchSize = null;
        if (order instanceof OrderModelBase.OrderModel2) {
            OrderBatch batch = ((OrderModelBase.OrderModel2) order).getBatchInfo();
            final BatchRelatedOrder batchRelatedOrder = batch != null ? batch.getRelatedOrder() : null;
            if (batchRelatedOrder != null) {
                batchStatus = batchRelatedOrder.getStatus();
            }
        }

        // For an OrderModel2, the row hides when the status is arrivedToClient, when it is
        // arrivedToRestaurant and the restaurant lacks status-flow support, or when it is taken
        // and the related batch order is past taken. Because && binds tighter than ||, each later
        // condition pairs with its own status.
        boolean isInvisible = order instanceof OrderModelBase.OrderModel2
                && ((
                        Intrinsics.areEqual(order.getStatus(), "arrivedToClient")
                        ||
                        Intrinsics.areEqual(order.getStatus(), "arrivedToRestaurant")
                                && !((OrderModelBase.OrderModel2) order).getRestaurant().getSupportsStatusFlow()
                        ||
                        Intrinsics.areEqual(order.getStatus(), "taken")
                                && batchStatus != null
                                && OrderStatusHelper.INSTANCE.isAfterTaken(batchStatus)
                        )
                );


        // Dedicated picker orders are hidden whatever the checks above found.
        if (order instanceof OrderModelBase.DedicatedPickerOrderModel) {
            isInvisible = true;
        } else {
            // The cast yields null for any other subtype, which leaves batchSize null and turns
            // off the taken-batch check.
            OrderModelBase.OrderModel2 batchedOrder = (OrderModelBase.OrderModel2) (order instanceof OrderModelBase.OrderModel2 ? order : null);
            if (batchedOrder != null) {
                OrderBatch batch = batchedOrder.getBatchInfo();
                if (batch != null) {
                    batchSize = batch.getOrdersCount();
                }
            } else {
                batchSize = null;
            }
            // Example: a taken order in a batch of 2 whose related order is taken or
            // arrivedToClient is hidden. A batch of 3 with the same statuses is hidden only if
            // isAfterTaken already hid it.
            boolean hiddenByTakenStatus = Intrinsics.areEqual(order.getStatus(), "taken")
                    && batchSize != null
                    &&  batchSize == 2
                    && (Intrinsics.areEqual(batchStatus, "taken")
                        || Intrinsics.areEqual(batchStatus, "arrivedToClient"));
            if (hiddenByTakenStatus) {
                isInvisible = true;
            }
        }
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        return isInvisible ? View.GONE : View.VISIBLE;
    }

    public final ObservableInt getVisibility() {
        return visibility;
    }

    public String getStatusLabel(Context context) {

        // This default id is kept for the handing status, whose case breaks without changing it.
        int stringRes = 2131886298;
        // A switch on a String throws NullPointerException if getStatus returns null.
        switch (order.getStatus()) {
            case "new":
            case "accepted":
                // New and accepted orders pick one of two labels depending on whether OrderUtils
                // reports online payment.
                stringRes = OrderUtils.isPaidOnline(this.order)
                        ? 2131886540
                        : 2131886539;
                break;
            case "handing":
                break;
            case "taken":
                stringRes = 2131886538;
                break;
            case "arrivedToClient":
                stringRes = 2131886541;
                break;
            case "arrivedToRestaurant":
                stringRes = OrderUtils.isPickupReady(this.order)
                        ? 2131886542
                        : 2131886543;
                break;
            case "packing":
                stringRes = 2131886765;
                break;
            default:
                // other statuses of a dedicated picker order take the label of the picker status
                stringRes = -1;
                if (this.order instanceof OrderModelBase.DedicatedPickerOrderModel) {
                    String status = this.courierStatus != null ? this.courierStatus.getStatus() : null;
                    if (Intrinsics.areEqual(status, "handing")) {
                        stringRes = 2131886298;
                    } else if (Intrinsics.areEqual(status, "packing")) {
                        stringRes = 2131886765;
                    }
                }
                break;
        }
        // getString runs only for a real id, so unmatched statuses return an empty string.
        return stringRes == -1 ? "" : context.getString(stringRes);
    }

    public final void setStatusText(SpannableString text) {
        statusText
                .set(text);
        // Any new status text makes the row VISIBLE, overriding the value computed at
        // construction.
        visibility.set(View.VISIBLE);
    }

    public final String getTimeLabel(Context context) {
        // Only OrderModel2 carries a delivery time. For any other order timeStr becomes empty, and
        // the label ends with the prefix and a trailing space.
        OrderModelBase.OrderModel2 orderInfo = (OrderModelBase.OrderModel2) (order instanceof OrderModelBase.OrderModel2 ? order : null);
        TimeModel time = orderInfo != null ? orderInfo.getDeliveryDateTime() : null;
        String timeStr = time != null
                ? context.getString(
                2131886247,
                AndroidExtensionsKt.toFormat(
                        time.toDateTime(),
                        "HH:mm"
                )
        )
                : null;
        if (timeStr == null) {
            timeStr = "";
        }
        // The prefix depends on whether OrderUtils reports courier delivery; the time part,
        // formatted as HH:mm inside a resource string, is the same in both branches.
        return
                OrderUtils.isDeliveryByCourier(this.order)
                ? context.getString(2131886480) + ' ' + timeStr
                : context.getString(2131886528) + ' ' + timeStr;
    }

    public final Drawable getStatusIcon(Context context) {
        // Icon and text colour follow the same rule: courier delivery picks one resource and every
        // other order the other.
        if (OrderUtils.isDeliveryByCourier(order)) {
            return ContextCompat.getDrawable(context, 2131230882);
        } else {
            return ContextCompat.getDrawable(context, 2131230884);
        }
    }

    public final int getStatusTextColor(Context context) {
        if (OrderUtils.isDeliveryByCourier(order)) {
            return ContextCompat.getColor(context, 2131100173);
        } else {
            return ContextCompat.getColor(context, 2131100171);
        }
    }


    public final String getStatusTitle(Context context) {
        // Only an OrderModel2 at arrivedToRestaurant whose restaurant supports the status flow
        // takes this branch.
        boolean orderedFromForeignRest =
                Intrinsics.areEqual(order.getStatus(), "arrivedToRestaurant")
                        && order instanceof OrderModelBase.OrderModel2
                        && ((OrderModelBase.OrderModel2) order).getRestaurant().getSupportsStatusFlow();
        if (orderedFromForeignRest) {
            String restaurantStatus = ((OrderModelBase.OrderModel2) order).getPlaceOrderStatus();
            // A place-order status of ready_for_delivery or given_to_courier selects one title;
            // any other value, including null, selects the other.
            return Intrinsics.areEqual(restaurantStatus, "ready_for_delivery")
                    ||Intrinsics.areEqual(restaurantStatus, "given_to_courier")
                    ? context.getString(2131886643)
                    : context.getString(2131886644);
        }

        if (Intrinsics.areEqual(order.getStatus(), "accepted")
                ||
                Intrinsics.areEqual(order.getStatus(), "new")
        ) {
            // New and accepted orders describe their accepted info and taken orders their taken
            // info; every other status gets an empty title.
            return orderTimerManager.describe(OrderUtils.getAcceptedInfo(order));
        } else if (Intrinsics.areEqual(order.getStatus(), "taken")) {
            return orderTimerManager.describe(OrderUtils.getTakenInfo(order));
        }
        return "";
    }

}
