/*
 * Builds the two location notifications the app shows: a trouble notification that opens
 * MainActivity and stays ongoing, and a settings notification that opens the system
 * location-source settings. Both take their text from the message resource id given by the caller
 * and share the same title, big-text style and icons. On Android O and later, both register
 * channels through NotificationChannels.create and post to the location-error channel. Below O,
 * only the trouble notification sets sound and vibration on the builder itself.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.activities.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;

public final class LocationNotifications {
    public static final LocationNotifications INSTANCE = new LocationNotifications();
    /**
     * Six entries of 250 ms each, read by Android as alternating off and on durations, giving
     * three short buzzes; used only for the pre-O trouble notification.
     */
    public static final long[] vibrationPattern = new long[]{250L, 250L, 250L, 250L, 250L, 250L};

    public final long[] getVibrationPattern() {
        return vibrationPattern;
    }

    public final Notification createTroubleNotification(Context context, int messageResId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(268435456);
        // Using messageResId as the request code gives each message its own PendingIntent, and
        // FLAG_UPDATE_CURRENT updates an existing one instead of leaving it stale.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, messageResId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;
        // From O on, sound and vibration belong to the channel, so the channel must exist before
        // the builder references its id; older versions need them on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.create(context);
            builder = new NotificationCompat.Builder(context, "MimeZo.Courier.Notification.Channel.Location.Error");
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setVibrate(getVibrationPattern());
        }

        // The same string fills content text, ticker and the expanded big text, so long messages
        // are not cut off when expanded.
        String message = context.getString(messageResId);
        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026fy_location_trouble_text)");
        builder.setContentTitle(context.getString(R.string.app_notify_location_title));
        builder.setContentText(message);
        builder.setTicker(message);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);
        // Stamped with the build time; it stays in the shade after a tap and cannot be swiped
        // away, so it remains until the app cancels it.
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(contentPendingIntent);
        builder.setPriority(1);
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        builder.setLargeIcon(largeIcon);
        builder.setSmallIcon(R.drawable.bt_ic_launcher_f);

        Notification notification = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(notification, "builder.build()");
        return notification;
    }

    /**
     * Unlike the trouble notification, this one has no sound, vibration, ticker or timestamp of
     * its own before O, and it is neither marked ongoing nor kept from auto-cancel.
     */
    public final Notification createSettingsNotification(Context context, int messageResId) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent settingsIntent = new Intent();
        // Tapping opens the system screen where the user enables location sources.
        settingsIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        settingsIntent.setFlags(268435456);
        PendingIntent settingsPendingIntent = PendingIntent.getActivity(context, messageResId, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.create(context);
            builder = new NotificationCompat.Builder(context, "MimeZo.Courier.Notification.Channel.Location.Error");
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        final String message = context.getString(messageResId);
        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026_setting_enable_location)");

        builder.setContentTitle(context.getString(R.string.app_notify_location_title));
        builder.setContentText(message);
        builder.setContentIntent(settingsPendingIntent);
        builder.setPriority(1);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        builder.setLargeIcon(largeIcon);
        builder.setSmallIcon(R.drawable.bt_ic_launcher_f);

        Notification notification = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(notification, "builder.build()");
        return notification;
    }

}
