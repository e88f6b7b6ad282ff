/*
 * Holds one notification as read from JSON by Gson, with the keys createdAt, id, text and source
 * mapped onto fields. Equality, hashing and the string form all use those same four fields, so
 * they stay consistent with one another.
 */
package unnamed;

import java.util.Objects;

import ru.mimezo.courier.model.TimeModel;
import com.google.gson.annotations.SerializedName;

public final class NotificationModel {
    @SerializedName("createdAt")
    public TimeModel createdAt;
    /**
     * The JSON key is id, not the field name, so renaming the field leaves parsing intact while
     * changing the key does not.
     */
    @SerializedName("id")
    public int notificationId;
    @SerializedName("text")
    public String text;
    @SerializedName("source")
    public String source;

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return "NotificationModel(id=" + this.notificationId + ", text=" + this.text + ", source=" + this.source + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationModel)) {
            return false;
        }
        NotificationModel notificationModel = (NotificationModel) other;
        // Objects.equals lets any of the three reference fields be null on either side; createdAt
        // relies on TimeModel's own equals.
        return this.notificationId == notificationModel.notificationId && Objects.equals(this.text, notificationModel.text) && Objects.equals(this.source, notificationModel.source) && Objects.equals(this.createdAt, notificationModel.createdAt);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, counting null as 0;
        // e.g. id 2 with all else null gives ((2*31)*31)*31 = 59582.
        int result = this.notificationId * 31;
        String text = this.text;
        int withText = (result + (text != null ? text.hashCode() : 0)) * 31;
        String source = this.source;
        int withSource = (withText + (source != null ? source.hashCode() : 0)) * 31;
        TimeModel createdAt = this.createdAt;
        return withSource + (createdAt != null ? createdAt.hashCode() : 0);
    }
}
