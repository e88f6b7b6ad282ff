package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;

/**
 * Tells the courier about an order error while the app is in the background: one notification per
 * order, replaced by the next error of that order and removed once the order changes.
 */
public final class ErrorInformationHelper {
    /**
     * The common notification channel of the app.
     */
    public static final String CHANNEL_ID = "CourierApp.Channel.Common";

    public final Context context;

    public ErrorInformationHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final void showError(String message, String orderNumber) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.error_title) + " " + orderNumber)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(notificationId(orderNumber), builder.build());
    }

    public final void clearError(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        NotificationManagerCompat.from(context).cancel(notificationId(orderNumber));
    }

    /**
     * Distinct from the order's own notification id, which is derived from the number alone.
     */
    private static int notificationId(String orderNumber) {
        return ("error:" + orderNumber).hashCode();
    }
}
