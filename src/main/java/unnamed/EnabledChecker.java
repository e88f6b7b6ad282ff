/*
 * Reports on each call whether notifications are enabled for the app, looked up through the
 * application instance.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;
import androidx.core.app.NotificationManagerCompat;

public final class EnabledChecker {
    public final boolean isEnabled() {
        return NotificationManagerCompat.from(BigfoodCourierApp.getInstance()).areNotificationsEnabled();
    }
}
