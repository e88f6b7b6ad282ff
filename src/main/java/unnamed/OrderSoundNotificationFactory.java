/*
 * Builds a high-priority, auto-cancelling notification for one order. The title carries the order
 * number and the text carries the restaurant name when there is one. A tap starts MainActivity
 * with a view intent whose data holds the order number. The two flags choose how the notification
 * alerts; INSTANCE is a shared factory that keeps no state between calls.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.activities.main.MainActivity;

/**
 * Builds the notification of an order the courier has (a new one, or one whose status changed).
 * playSound plays the notification sound; isSilence makes it show without sound or vibration.
 * Tapping opens the order (deeplink custom.notification://order/{orderNumber}).
 */
public final class OrderSoundNotificationFactory {
    public static final OrderSoundNotificationFactory INSTANCE = new OrderSoundNotificationFactory();

    public final Notification buildNotification(OrderModelBase order, Context context, boolean isSilence, boolean playSound) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        Intrinsics.checkParameterIsNotNull(context, "context");
        NotificationCompat.Builder builder;
        // From Android O on, a notification needs a channel, so NotificationChannels.create runs
        // on every build before the builder uses the channel id. Older versions build without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.create(context);
            builder = new NotificationCompat.Builder(context, NotificationChannels.COMMON);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        String title = context.getString(R.string.bg_order_notification_title, order.getOrderNumber());
        String text = OrderUtils.getRestaurantName(order);
        builder.setContentTitle(title);
        // With no restaurant name, the notification shows only its title.
        if (text != null) {
            builder.setContentText(text);
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("custom.notification://order/" + order.getOrderNumber()));
        // If MainActivity is already on top, it receives the intent instead of starting a new
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code comes from AppUtils.parseVersionSuffix applied to the order number.
        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent rather than keeping its
        // old extras.
        builder.setContentIntent(PendingIntent.getActivity(context,
                AppUtils.parseVersionSuffix(order.getOrderNumber()), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.bt_ic_launcher_f);
        // isSilence wins over playSound. For example, true and true gives a silent notification;
        // false and true plays the default notification sound.
        if (isSilence) {
            builder.setNotificationSilent();
        } else if (playSound) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else {
            // A refresh of a notification already shown does not alert again.
            builder.setOnlyAlertOnce(true);
        }
        // Each call returns a new Notification; posting it is left to the caller.
        return builder.build();
    }
}
