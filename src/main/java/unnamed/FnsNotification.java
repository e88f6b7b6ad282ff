/*
 * Builds and posts a high-priority tax service notification whose tap opens MainActivity with the
 * notification id as an extra, and cancels it by the same id. Posting under the tag "fns" keeps
 * these apart from the app's untagged notifications that happen to share an id.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.activities.main.MainActivity;

/**
 * The notifications from the tax service (FNS) for self-employed couriers; each is shown under the
 * server notification's id, so cancel(id) removes it.
 */
public final class FnsNotification {
    /**
     * Tag and id together identify the notification, so show and cancel must use the same pair.
     */
    public static final String TAG = "fns";

    public final Context context;

    public FnsNotification(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final void show(String text, int notificationId) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The tap reads it: MainActivity hands the id to the service, which removes it on the server.
        intent.putExtra(ErrorHandler.EXTRA_NOTIFICATION_ID, notificationId);
        // The id doubles as the request code, so each notification gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;
        // From Android O onward a notification needs a channel, so the common channel is created
        // before building. Older versions use the builder without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.create(context);
            builder = new NotificationCompat.Builder(context, NotificationChannels.COMMON);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setContentTitle(context.getString(R.string.bg_fns_notification_title));
        builder.setContentText(text);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(pendingIntent);
        // The notification is removed from the shade when tapped.
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.bt_ic_launcher_f);
        Notification notification = builder.build();
        NotificationManagerCompat.from(context).notify(TAG, notificationId, notification);
    }

    public final void cancel(int notificationId) {
        NotificationManagerCompat.from(context).cancel(TAG, notificationId);
    }
}
