package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;

/**
 * The location notifications (LocationNotifyDelayedHandler and LocationErrorResolver know it as
 * their location notification helper): the GPS-off notification, which opens the location
 * settings, and the delay notification, shown while no location has been sent for too long.
 */
public final class ResourcesProvider {
    public static final int SETTINGS_NOTIFICATION_ID = 2001;
    public static final int DELAY_NOTIFICATION_ID = 2002;

    public final Context context;

    public ResourcesProvider(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final void showNotification() {
        NotificationManagerCompat.from(context).notify(SETTINGS_NOTIFICATION_ID,
                LocationNotifications.INSTANCE.createSettingsNotification(context, R.string.app_message_setting_enable_location));
    }

    public final void hideNotification() {
        NotificationManagerCompat.from(context).cancel(SETTINGS_NOTIFICATION_ID);
    }

    public final void showDelayNotification() {
        NotificationManagerCompat.from(context).notify(DELAY_NOTIFICATION_ID,
                LocationNotifications.INSTANCE.createTroubleNotification(context, R.string.app_notify_location_trouble_text));
    }

    public final void cancelDelayNotification() {
        NotificationManagerCompat.from(context).cancel(DELAY_NOTIFICATION_ID);
    }
}
