/*
 * Builds a notification that opens MainActivity when tapped. Every payload entry is copied into
 * the intent's extras, and an optional deepLink entry is also set as the intent's data URI. On
 * Android O and later the builder is bound to a channel that is created first. The body is shown
 * both as collapsed text and as expanded big text.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;
import java.util.Random;

import ru.mimezo.courier.ui.activities.main.MainActivity;
import androidx.core.app.NotificationCompat;

public final class NotificationFactory {
  public static final NotificationFactory INSTANCE = new NotificationFactory();

  public final Notification buildNotification(String title, String body, Map<String, String> payload, Context context) {
    Bundle extras = new Bundle();
    for (Map.Entry<String, String> entry : payload.entrySet()) {
      extras.putString(entry.getKey(), entry.getValue());
    }

    // The loop above has already copied deepLink into the extras as well.
    String deepLink = payload.get("deepLink");
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(536870912);
    intent.putExtras(extras);
    intent.setAction("android.intent.action.VIEW");
    if (deepLink != null) {
      intent.setData(Uri.parse(deepLink));
    }

    Random random = new Random();
    // A random request code keeps this PendingIntent from being matched to an earlier one. Extras
    // are not part of intent matching, so a shared request code with flags 0 would return the
    // earlier intent with its old extras.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), intent, 0);
    NotificationCompat.Builder builder;
    // From API 26 a notification needs a channel. The channel is created before each build, and
    // the builder uses its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannels.create(context);
      builder = new NotificationCompat.Builder(context, "CourierApp.Channel.Common");
    } else {
      builder = new NotificationCompat.Builder(context);
    }

    builder.setContentTitle(title);
    builder.setContentText(body);
    builder.setPriority(1);
    // Big-text style shows the full body when the notification is expanded.
    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
    style.bigText(body);
    builder.setStyle(style);
    builder.setContentIntent(pendingIntent);
    // The notification is dismissed when the user taps it.
    builder.setAutoCancel(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      builder.setSmallIcon(2131231001);
    } else {
      // Below Lollipop the application's own icon is used as the small icon.
      builder.setSmallIcon(context.getApplicationInfo().icon);
    }

    Notification notification = builder.build();
    return notification;
  }
}
