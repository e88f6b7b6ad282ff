package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.Map;
import java.util.Random;

public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
    }

    public final void showNotification(String title, String body, Map<String, String> payload) {
        NullChecks.checkParameter(title, "title");
        NullChecks.checkParameter(body, "body");
        NullChecks.checkParameter(payload, "payload");
        Notification notification = NotificationFactory.INSTANCE.create(title, body, payload, this.context);
        // Each call draws a fresh random id, so a new notification replaces an earlier one only if
        // the ids happen to match.
        int notificationId = new Random().nextInt();
        NotificationPublisher.publish(notificationId, notification);
    }
}
