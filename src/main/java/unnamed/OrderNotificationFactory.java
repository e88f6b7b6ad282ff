/*
 * Builds the notification shown for an order that is cancelled or has another status, along with
 * the PendingIntent that opens MainActivity for that order. The order's status selects one of two
 * title and text resource pairs, and the same test in createContentIntent selects the deep link
 * path. Any status other than "cancelled", including null, takes the unassigned branch. The
 * singleton INSTANCE holds no state.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import java.util.Arrays;

import ru.mimezo.courier.ui.activities.main.MainActivity;
import androidx.core.app.NotificationCompat;
import kotlin.jvm.internal.Intrinsics;

public final class OrderNotificationFactory {

  public static final OrderNotificationFactory INSTANCE = new OrderNotificationFactory();

  public final Notification buildNotification(OrderModelBase order, Context context) {
    NotificationCompat.Builder builder;
    Intrinsics.checkParameterIsNotNull(order, "order");
    Intrinsics.checkParameterIsNotNull(context, "context");
    // From Android O a notification must name a channel, so the channels are registered first and
    // the builder is tied to that channel id; older versions use the builder without a channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannels.create(context);
      builder = new NotificationCompat.Builder(context, "MimeZo.Courier.Notification.Channel.Removed");
    } else {
      builder = new NotificationCompat.Builder(context);
    }
    String notificationContent;
    String title;
    if (Intrinsics.areEqual(order.getStatus(), "cancelled")) {
      // Both message variants format the order number and the restaurant name into the resource
      // string.
      notificationContent = context.getString(2131886673,
          order.getOrderNumber(), OrderUtils.getRestaurantName(order));
      Intrinsics.checkExpressionValueIsNotNull(notificationContent, "context.getString(R.stri\u2026rder.getRestaurantName())");
      title = context.getString(2131886459);
      Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026on_title_order_cancelled)");
    } else {
      notificationContent = context.getString(2131886668,
          order.getOrderNumber(), OrderUtils.getRestaurantName(order));
      Intrinsics.checkExpressionValueIsNotNull(notificationContent, "context.getString(R.stri\u2026rder.getRestaurantName())");
      title = context.getString(2131886460);
      Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026n_title_order_unassigned)");
    }
    builder.setContentTitle(title);
    builder.setContentIntent(createContentIntent(order, context));
    builder.setContentText(notificationContent);
    // BigTextStyle repeats the text so that the expanded notification shows it in full rather than
    // one truncated line.
    NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
    bigStyle.bigText(notificationContent);
    builder.setStyle(bigStyle);
    builder.setPriority(1);
    builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2131689472));
    // The small icon is set only on Lollipop and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      builder.setSmallIcon(2131231001);
    }
    Notification build = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(build, "builder.build()");
    return build;
  }

  public final PendingIntent createContentIntent(OrderModelBase order, Context context) {

    Intent intent = new Intent(context, MainActivity.class);
    intent.setAction("android.intent.action.VIEW");
    if (Intrinsics.areEqual(order.getStatus(), "cancelled")) {
      String format = String.format("custom.notification://orders/%s/cancelled",
          Arrays.copyOf(new Object[]{order.getOrderNumber()}, 1));
      Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
      intent.setData(Uri.parse(format));
    } else {
      String format = String.format("custom.notification://orders/%s/unassigned",
          Arrays.copyOf(new Object[]{order.getOrderNumber()}, 1));
      Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
      intent.setData(Uri.parse(format));
    }
    PendingIntent activity = PendingIntent
        .getActivity(context, AppUtils.parseVersionSuffix(order.getOrderNumber()), intent, 134217728);
    Intrinsics.checkExpressionValueIsNotNull(activity, "PendingIntent.getActivit\u2026tent.FLAG_UPDATE_CURRENT)");
    return activity;
  }
}
