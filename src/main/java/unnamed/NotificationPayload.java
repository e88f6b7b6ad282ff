/*
 * Gson model for a JSON object whose "notifications" key maps to a list of notification models;
 * equality, hashing and text depend on that list alone.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPayload {

    @SerializedName("notifications")
    public List<NotificationModel> notifications;

    public final List<NotificationModel> getNotifications() {
        return this.notifications;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NotificationPayload) {
                NotificationPayload other = (NotificationPayload) o;
                // areEqual counts two null lists as equal and otherwise uses List.equals, which
                // compares elements in order.
                if (Intrinsics.areEqual(notifications, other.notifications)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List notifications = this.notifications;
        // A null list hashes to 0, so payloads with null lists hash alike, as equals requires.
        return notifications != null ? notifications.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NotificationPayload(notifications=" + notifications + ")";
    }
}
