/*
 * Turns one order's status string, plus OrderUtils lookups, into the card's label texts, colors,
 * icon, remaining-time text and visibility. Every method reads the order field when called, so
 * results follow whatever order it holds at that moment. Deadlines are compared with
 * DateFormatter2.now(), so repeated calls can give different results as time passes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import ru.mimezo.courier.model.TimeModel;
import androidx.core.content.ContextCompat;

public class OrderStatusFormatter {
  /**
   * Public and mutable; getVisibility and getTimeText call getStatus on it directly, so they
   * require a non-null order.
   */
  public OrderModelBase order;

  public OrderStatusFormatter(OrderModelBase orderModelBase) {
    this.order = orderModelBase;
  }

  // 8 is View.GONE, 0 is View.VISIBLE
  public int getVisibility() {
    String status = this.order.getStatus();
    // Visible for new, accepted and taken orders, and for arrivedToRestaurant only when a place
    // status exists; an operator-ended order is hidden whatever its status.
    if (!status.equals("accepted") && !status.equals("new") && !status.equals("taken")
        && (!status.equals("arrivedToRestaurant") || !OrderUtils.hasPlaceStatus(this.order)) || OrderUtils.isEndedByOperator(this.order)) {
      return 8;
    }
    return 0;
  }

  public String getStatusText(Context context) {
    return String.format("%s %s", getTitleText(context), getArrivalText(context));
  }

  public String getStatusLabel(Context context) {
    if (this.order == null) {
      return "";
    }
    if (OrderUtils.isEndedByOperator(this.order)) {
      return context.getString(R.string.orderC_order_ended_by_operator);
    }
    // The codes group statuses for the branches below; delivered (6) and any unlisted status (-1)
    // both end in the empty string.
    int c = -1;
    switch (this.order.getStatus()) {
      case "arrivedToClient":
        c = 5;
        break;
      case "delivered":
        c = 6;
        break;
      case "cancelled":
        c = 0;
        break;
      case "arrivedToRestaurant":
        c = 3;
        break;
      case "taken":
        c = 4;
        break;
      case "new":
        c = 1;
        break;
      case "accepted":
        c = 2;
        break;
      default:
        break;
    }
    if (c == 0) {
      return context.getString(R.string.orderC_delivery_canceled);
    }
    // New and accepted share one label, which is replaced by the future-dropoff text when the
    // order has a future dropoff.
    if (c == 1 || c == 2) {
      if (OrderUtils.hasFutureDropoff(this.order)) {
        return context.getString(R.string.orderC_future_dropoff_time);
      }
      return context.getString(R.string.orderC_en_route_to1);
    } else if (c == 3) {
      if (OrderUtils.isPickupPoint(this.order)) {
        return context.getString(R.string.orderC_at_pickup_point1);
      }
      return context.getString(R.string.orderC_arrived_to_pickup);
    } else if (c == 4) {
      return context.getString(R.string.orderC_en_route_to_client);
    } else {
      if (c != 5) {
        return "";
      }
      return context.getString(R.string.orderC_at_dropoff_point1);
    }
  }

  public int getBackgroundColor(Context context) {
    OrderModelBase orderModelBase = this.order;
    // arrivedToRestaurant always uses the dialog color; new and accepted are judged by the pickup
    // deadline, taken by the dropoff deadline, and any other status, or a null order, is
    // transparent.
    if (orderModelBase != null && orderModelBase.getStatus().equals("arrivedToRestaurant")) {
      return AppUtils.getThemeColor(context, R.attr.colorBackgroundDialog);
    }
    OrderModelBase orderModelBase2 = this.order;
    if (orderModelBase2 == null || (!orderModelBase2.getStatus().equals("accepted") && !this.order.getStatus().equals("new"))) {
      OrderModelBase orderModelBase3 = this.order;
      if (orderModelBase3 == null || !orderModelBase3.getStatus().equals("taken")) {
        return ContextCompat.getColor(context, android.R.color.transparent);
      }
      // A deadline that is still ahead, or absent, keeps the dialog color; one at or before now
      // switches to the error color.
      TimeModel b = OrderUtils.getDropoffDeadline(this.order);
      if (b == null) {
        return AppUtils.getThemeColor(context, R.attr.colorBackgroundDialog);
      }
      return b.getTime() - DateFormatter2.now() > 0 ? AppUtils.getThemeColor(context, R.attr.colorBackgroundDialog) : ContextCompat.getColor(context, R.color.error);
    } else {
      TimeModel c = OrderUtils.getPickupDeadline(this.order);
      if (c == null) {
        return AppUtils.getThemeColor(context, R.attr.colorBackgroundDialog);
      }
      return c.getTime() - DateFormatter2.now() > 0 ? AppUtils.getThemeColor(context, R.attr.colorBackgroundDialog) : ContextCompat.getColor(context, R.color.error);
    }
  }

  public String getTimeText(Context context) {
    if (this.order.getStatus().equals("arrivedToRestaurant") && OrderUtils.hasPlaceStatus(this.order)) {
      String d = OrderUtils.getPlaceStatus(this.order);
      // A null place status, or any value other than the two ready states, shows the preparing
      // text.
      if (d == null || (!d.equals("ready_for_delivery") && !d.equals("given_to_courier"))) {
        return context.getString(R.string.order_card_restaurant_prepare);
      }
      return context.getString(R.string.order_card_restorartreps_ready);
    } else if (this.order.getStatus() != null && (this.order.getStatus().equals("accepted") || this.order.getStatus().equals("new"))) {
      return formatRemainingTime(context, OrderUtils.getPickupDeadline(this.order));
    } else {
      if (this.order.getStatus() == null || !this.order.getStatus().equals("taken")) {
        return "";
      }
      return formatRemainingTime(context, OrderUtils.getDropoffDeadline(this.order));
    }
  }

  public Drawable getStatusIcon(Context context) {
    OrderModelBase orderModelBase = this.order;
    // Shows a green check for a null or completed order, and the error icon only for an
    // uncompleted one.
    if (orderModelBase == null || !OrderUtils.isUncompleted(orderModelBase)) {
      return ContextCompat.getDrawable(context, R.drawable.main_ic_check_circle_green);
    }
    return ContextCompat.getDrawable(context, R.drawable.main_ic_error_circle);
  }

  public String getTitleText(Context context) {
    if (this.order == null) {
      return "";
    }
    if (OrderUtils.isUncompleted(this.order)) {
      return context.getString(R.string.order_uncompleted_title);
    }
    return context.getString(R.string.order_card_order_completed);
  }

  public int getTextColor(Context context) {
    OrderModelBase orderModelBase = this.order;
    if (orderModelBase != null && OrderUtils.isUncompleted(orderModelBase)) {
      return ContextCompat.getColor(context, R.color.error_text);
    }
    return ContextCompat.getColor(context, R.color.txt_color2);
  }

  public String getArrivalText(Context context) {
    if (OrderUtils.getArrivalTime(this.order) == null) {
      return context.getString(R.string.order_card_delivery_unknow_arrival);
    }
    // The arrival time is shown in 24-hour HH:mm form inside the arrival string.
    return context.getString(R.string.order_card_delivery_arrival, DateFormatter2.format(OrderUtils.getArrivalTime(this.order).getTime(), "HH:mm"));
  }

  public final String formatRemainingTime(Context context, TimeModel timeModel) {
    if (timeModel == null) {
      return context.getString(R.string.courier_not_available);
    }
    long time = timeModel.getTime() - DateFormatter2.now();
    // Truncates toward zero, then rounds up when 10 or more seconds are left over: 125000 ms gives
    // 2 and 135000 ms gives 3.
    int i = (int) (time / 60000);
    // round up once the remaining part of the minute reaches ten seconds
    if ((time % 60000) / 1000 >= 10) {
      i++;
    }
    // Only a positive remainder uses the plural resource; a passed deadline uses the plain string
    // with a zero or negative count. For example, -90000 ms gives -1, because a negative leftover
    // never triggers rounding.
    if (time > 0) {
      return context.getResources().getQuantityString(R.plurals.orderC_min, i, Integer.valueOf(i));
    }
    return context.getString(R.string.order_card_delivery_min, Integer.valueOf(i));
  }
}
