/*
 * Turns one nullable order model into the texts, colors, fonts, drawables and visibilities of an
 * order status card, and forwards clicks on it to a PublishSubject. Most getters derive two
 * statuses the same way: batchStatus from the related order of the order's batch, and orderStatus
 * from the order itself. Each is null when any link in that chain is missing, and the result is
 * then chosen by comparing both with fixed status strings. isDelivered combines these statuses
 * with the batch's order count and drives the title color, font and text. All fields are final and
 * nothing is cached, so every getter recomputes from the item on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import ru.mimezo.courier.model.TimeModel;
import ru.mimezo.courier.model.order.OrderBatch;
import ru.mimezo.courier.ui.features.orders.models.BatchRelatedOrder;
import androidx.core.content.ContextCompat;

public final class OrderStatusPresenter {

    /**
     * Used only to format the deadline in getOrderTitle.
     */
    public final OrderState timerManager;

    /**
     * Receives the item on each click, and never receives null because onClick skips a null item.
     */
    public final PublishSubject<OrderModelBase.OrderModel2> clickSubject;

    public final String position;

    /**
     * May be null; null selects the empty-state result in every getter that checks it.
     */
    public final OrderModelBase.OrderModel2 item;

    public final String orderNumber;

    static {
        new Companion(null);
    }

    public OrderStatusPresenter(OrderModelBase.OrderModel2 order, String position, String orderNumber,
                                OrderState timerManager, PublishSubject<OrderModelBase.OrderModel2> subject) {
        this.item = order;
        this.position = position;
        this.orderNumber = orderNumber;
        this.timerManager = timerManager;
        this.clickSubject = subject;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getStatusText(Context context) {
        OrderModelBase.OrderModel2 order = this.item;
        String orderStatus = null;
        OrderBatch orderBatch;
        BatchRelatedOrder currentOrder;
        String batchStatus;
        // Both statuses default to null, so a missing item, batch or related order acts like an
        // unmatched status rather than throwing.
        if (order != null && (orderBatch = order.getBatchInfo()) != null && (currentOrder = orderBatch.getRelatedOrder()) != null) {
            batchStatus = currentOrder.getStatus();
        } else {
            batchStatus = null;
        }
        OrderModelBase.OrderModel2 order2 = this.item;
        if (order2 != null) {
            orderStatus = order2.getStatus();
        }
        // If either status is "new" or either is "accepted", the text is 2131886523 whatever the
        // other status is. For example, orderStatus "arrivedToClient" with batchStatus "accepted"
        // still returns it.
        if (!Intrinsics.areEqual(batchStatus, "new") && !Intrinsics.areEqual(orderStatus, "new")
                && !Intrinsics.areEqual(orderStatus, "accepted") && !Intrinsics.areEqual(batchStatus, "accepted")) {
            if (Intrinsics.areEqual(orderStatus, "arrivedToRestaurant")) {
                // order_status_take_order
                return context.getString(2131886543);
            }
            if (Intrinsics.areEqual(orderStatus, "taken")) {
                // For a taken order the text depends on the batch. If the batch is also taken, the
                // text is 2131886538 when the batch holds exactly one order and 2131886526
                // otherwise.
                String string;
                if (Intrinsics.areEqual(batchStatus, "taken")) {
                    OrderModelBase.OrderModel2 order3 = this.item;
                    OrderBatch orderBatch2;
                    if (order3 != null && (orderBatch2 = order3.getBatchInfo()) != null && orderBatch2.getOrdersCount() == 1) {
                        string = context.getString(2131886538);
                    } else {
                        string = context.getString(2131886526);
                    }
                } else {
                    if (batchStatus != null) {
                        // A batch status selects its own string only when both the hash comparison
                        // and the equals check succeed. Any other status, and null, falls back to
                        // 2131886526.
                        int hashCode = batchStatus.hashCode();
                        if (hashCode != -1133472475) {
                            if (hashCode == -242327420 && batchStatus.equals("delivered")) {
                                string = context.getString(2131886538);
                            } else {
                                string = context.getString(2131886526);
                            }
                        } else if (batchStatus.equals("arrivedToRestaurant")) {
                            string = context.getString(2131886525);
                        } else {
                            string = context.getString(2131886526);
                        }
                    } else {
                        string = context.getString(2131886526);
                    }
                }
                return string;
            }
            if (Intrinsics.areEqual(orderStatus, "arrivedToClient")) {
                // order_status_give_order
                return context.getString(2131886541);
            }
            // Reached with a null item, since both statuses are then null. A non-null item with
            // any other status gets an empty string.
            if (this.item == null) {
                // order_status_order_completed
                return context.getString(2131886524);
            }
            return "";
        }
        return context.getString(2131886523);
    }

    public final int getStatusColor(Context context) {
        OrderModelBase.OrderModel2 order = this.item;
        String orderStatus = null;
        OrderBatch orderBatch;
        BatchRelatedOrder currentOrder;
        String batchStatus;
        if (order != null && (orderBatch = order.getBatchInfo()) != null && (currentOrder = orderBatch.getRelatedOrder()) != null) {
            batchStatus = currentOrder.getStatus();
        } else {
            batchStatus = null;
        }
        OrderModelBase.OrderModel2 order2 = this.item;
        if (order2 != null) {
            orderStatus = order2.getStatus();
        }
        // Unlike getStatusText, "accepted" only short-circuits here when both statuses are
        // "accepted", while one "new" status is enough. Every short-circuited case gets the theme
        // text color.
        if (!Intrinsics.areEqual(batchStatus, "new") && !Intrinsics.areEqual(orderStatus, "new")
                && (!Intrinsics.areEqual(orderStatus, "accepted") || !Intrinsics.areEqual(batchStatus, "accepted"))) {
            // Only three cases give color 2131099817: order and batch both taken in a one-order
            // batch, or orderStatus "arrivedToRestaurant" or "arrivedToClient" once past the gate.
            // For example, arrivedToClient with batchStatus "new" still gets the theme text color.
            if (Intrinsics.areEqual(orderStatus, "taken")) {
                int color;
                if (Intrinsics.areEqual(batchStatus, "taken")) {
                    OrderModelBase.OrderModel2 order3 = this.item;
                    if (order3 != null) {
                        OrderBatch batchInfo = order3.getBatchInfo();
                        if (batchInfo != null && batchInfo.getOrdersCount() == 1) {
                            return ContextCompat.getColor(context, 2131099817);
                        }
                    }
                    color = AppUtils.getThemeColor(context, R.attr.colorText);
                } else {
                    color = AppUtils.getThemeColor(context, R.attr.colorText);
                }
                return color;
            }
            if (!Intrinsics.areEqual(orderStatus, "arrivedToRestaurant") && !Intrinsics.areEqual(orderStatus, "arrivedToClient")) {
                if (this.item == null) {
                    return AppUtils.getThemeColor(context, R.attr.colorText);
                }
                return AppUtils.getThemeColor(context, R.attr.colorText);
            }
            return ContextCompat.getColor(context, 2131099817);
        }
        return AppUtils.getThemeColor(context, R.attr.colorText);
    }

    public final int getTitleColor(Context context) {
        if (isDelivered()) {
            return AppUtils.getThemeColor(context, R.attr.colorDelivered);
        }
        return AppUtils.getThemeColor(context, R.attr.colorText);
    }

    /**
     * A delivered order gets the regular font asset and any other order the medium one. The asset
     * is loaded again on every call.
     */
    public final Typeface getTitleFont(Context context) {
        Typeface typeface;
        if (isDelivered()) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_regular.ttf");
        } else {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_medium.ttf");
        }
        return typeface;
    }

    public final Drawable getIcon(Context context) {
        if (this.item == null) {
            return AppUtils.getThemeDrawable(context, R.attr.app_IconOrderStatus);
        }
        return ContextCompat.getDrawable(context, 2131230829);
    }

    public final String getOrderTitle() {
        // isDelivered implies a non-null item, so getMaxArriveToCustomerAt is what reaches
        // formatDeadline. Otherwise the title is "№ " followed by orderNumber.
        if (isDelivered()) {
            OrderState state = this.timerManager;
            OrderModelBase.OrderModel2 order = this.item;
            return state.formatDeadline(order == null ? null : order.getMaxArriveToCustomerAt());
        }
        String format = String.format("№ %s", Arrays.copyOf(new Object[]{this.orderNumber}, 1));
        return format;
    }

    public final int getTextColor(Context context) {
        // A null item counts as not ASAP and gets color 2131100171.
        if (this.item == null ? false : this.item.isAsap()) {
            return ContextCompat.getColor(context, 2131100173);
        }
        return ContextCompat.getColor(context, 2131100171);
    }

    public final Drawable getBackground(Context context) {
        if (this.item == null ? false : this.item.isAsap()) {
            return ContextCompat.getDrawable(context, 2131230882);
        }
        return ContextCompat.getDrawable(context, 2131230884);
    }

    public final String getTimeText(Context context) {
        String str;
        if (this.item != null) {
            String separator;
            // isHighDensity chooses a space, otherwise a newline, between the prefix and the
            // formatted time.
            if (AndroidExtensionsKt.isHighDensity()) {
                separator = " ";
            } else {
                separator = "\n";
            }
            TimeModel deliveryTime = this.item.getDeliveryDateTime();
            DateTime dateTime;
            String formattedTime;
            // formattedTime stays null when there is no delivery time or no DateTime, and is
            // passed to the format string as it is. The prefix is 2131886480 when isAsap is true
            // and 2131886528 otherwise.
            if (deliveryTime != null && (dateTime = deliveryTime.toDateTime()) != null) {
                formattedTime = AndroidExtensionsKt.toFormat(dateTime, "HH:mm");
            } else {
                formattedTime = null;
            }
            String string = context.getString(2131886247, new Object[]{formattedTime});
            str = this.item.isAsap()
                    ? context.getString(2131886480) + separator + string
                    : context.getString(2131886528) + separator + string;
        } else {
            str = "";
        }
        return str;
    }

    public final Typeface getStatusFont(Context context) {
        OrderModelBase.OrderModel2 order = this.item;
        String orderStatus = null;
        OrderBatch orderBatch;
        BatchRelatedOrder currentOrder;
        String batchStatus;
        if (order != null && (orderBatch = order.getBatchInfo()) != null && (currentOrder = orderBatch.getRelatedOrder()) != null) {
            batchStatus = currentOrder.getStatus();
        } else {
            batchStatus = null;
        }
        OrderModelBase.OrderModel2 order2 = this.item;
        if (order2 != null) {
            orderStatus = order2.getStatus();
        }
        Typeface typeface;
        // Uses the same gate as getStatusColor, and every short-circuited case gets the regular
        // font. Past the gate, arrivedToRestaurant and arrivedToClient use medium. A taken order
        // uses regular only when batchStatus is "arrivedToRestaurant". Any other status uses
        // medium for a null item and regular otherwise.
        if (!Intrinsics.areEqual(batchStatus, "new") && !Intrinsics.areEqual(orderStatus, "new")
                && (!Intrinsics.areEqual(orderStatus, "accepted") || !Intrinsics.areEqual(batchStatus, "accepted"))) {
            if (!Intrinsics.areEqual(orderStatus, "arrivedToRestaurant") && !Intrinsics.areEqual(orderStatus, "arrivedToClient")) {
                if (Intrinsics.areEqual(orderStatus, "taken")) {
                    if (Intrinsics.areEqual(batchStatus, "arrivedToRestaurant")) {
                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_regular.ttf");
                    } else {
                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_medium.ttf");
                    }
                } else if (this.item == null) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_medium.ttf");
                } else {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_regular.ttf");
                }
            } else {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_medium.ttf");
            }
        } else {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/yandex_regular.ttf");
        }
        return typeface;
    }

    public final int getContentVisibility() {
        // 0 and 8 are View.VISIBLE and View.GONE. The content view shows when item is null and is
        // gone otherwise, and getEmptyVisibility returns the opposite.
        if (this.item == null) {
            return 0;
        }
        return 8;
    }

    public final int getEmptyVisibility() {
        if (this.item == null) {
            return 8;
        }
        return 0;
    }

    public final boolean isDelivered() {
        OrderModelBase.OrderModel2 order = this.item;
        String batchStatus = null;
        // True only for an order whose own status is "taken" and whose batch's related order is
        // either "taken" in a one-order batch or "delivered". Example: a taken order in a
        // two-order batch whose related order is taken returns false.
        if (Intrinsics.areEqual(order != null ? order.getStatus() : null, "taken")) {
            OrderBatch orderBatch = this.item.getBatchInfo();
            if (orderBatch != null && orderBatch.getOrdersCount() == 1) {
                OrderBatch orderBatch2 = this.item.getBatchInfo();
                BatchRelatedOrder currentOrder;
                String currentStatus;
                if (orderBatch2 != null && (currentOrder = orderBatch2.getRelatedOrder()) != null) {
                    currentStatus = currentOrder.getStatus();
                } else {
                    currentStatus = null;
                }
                if (Intrinsics.areEqual(currentStatus, "taken")) {
                    return true;
                }
            }
            // Also reached when the one-order check fails, so a delivered related order returns
            // true whatever the batch size.
            OrderBatch orderBatch3 = this.item.getBatchInfo();
            if (orderBatch3 != null) {
                BatchRelatedOrder currentOrder2 = orderBatch3.getRelatedOrder();
                if (currentOrder2 != null) {
                    batchStatus = currentOrder2.getStatus();
                }
            }
            if (Intrinsics.areEqual(batchStatus, "delivered")) {
                return true;
            }
        }
        return false;
    }

    public final int getNewBadgeVisibility() {
        OrderModelBase.OrderModel2 order = this.item;
        OrderBatch orderBatch;
        BatchRelatedOrder currentOrder;
        String batchStatus;
        if (order != null && (orderBatch = order.getBatchInfo()) != null && (currentOrder = orderBatch.getRelatedOrder()) != null) {
            batchStatus = currentOrder.getStatus();
        } else {
            batchStatus = null;
        }
        // The badge is shown (0) when either status is "new" and hidden otherwise, including when
        // item is null.
        if (!Intrinsics.areEqual(batchStatus, "new")) {
            OrderModelBase.OrderModel2 order2 = this.item;
            if (!Intrinsics.areEqual(order2 != null ? order2.getStatus() : null, "new")) {
                return 8;
            }
        }
        return 0;
    }

    public final void onClick(View view) {
        OrderModelBase.OrderModel2 order = this.item;
        if (order != null) {
            this.clickSubject.onNext(order);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
