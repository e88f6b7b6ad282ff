/*
 * Registers three high-importance channels whose ids are the constants below; a notification
 * posted on Android O or later must name one of them.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Creates the notification channels the app's notifications are posted to (Android O and later).
 */
public final class NotificationChannels {
    public static final String COMMON = "CourierApp.Channel.Common";
    public static final String LOCATION_ERROR = "MimeZo.Courier.Notification.Channel.Location.Error";
    public static final String REMOVED = "MimeZo.Courier.Notification.Channel.Removed";

    /**
     * TargetApi only silences lint, so the caller must check for API 26 or later itself;
     * NotificationChannel does not exist on older systems.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void create(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager no channel is created, and the method returns without an
        // error.
        if (manager == null) {
            return;
        }
        // Calling create again is harmless: re-creating an existing id does not reset an
        // importance the user changed.
        manager.createNotificationChannel(new NotificationChannel(COMMON, "Common", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel(LOCATION_ERROR, "Location errors", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel(REMOVED, "Removed orders", NotificationManager.IMPORTANCE_HIGH));
    }
}
