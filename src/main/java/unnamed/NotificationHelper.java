/*
 * Posts a system notification that NotificationFactory builds from a title, a body and a string
 * payload, using the stored context.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final void showNotification(String title, String body, Map<String, String> payload) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(payload, "payload");
        Notification notification = NotificationFactory.INSTANCE.buildNotification(title, body, payload, this.context);
        // Each call draws a fresh random id, so a new notification normally appears beside earlier
        // ones, because notify replaces only a notification with the same id.
        int notificationId = new Random().nextInt();
        NotificationManagerCompat.from(this.context).notify(notificationId, notification);
    }
}
