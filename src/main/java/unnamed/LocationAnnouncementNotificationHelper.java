package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * The notifications of the location announcements; each is tagged with its order number.
 */
public final class LocationAnnouncementNotificationHelper {
    public static final int NOTIFICATION_ID = 3001;

    public final Context context;

    public LocationAnnouncementNotificationHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Removes the order's announcement notification, if one is shown.
     */
    public final void hideNotification(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        NotificationManagerCompat.from(this.context).cancel(orderNumber, NOTIFICATION_ID);
    }
}
