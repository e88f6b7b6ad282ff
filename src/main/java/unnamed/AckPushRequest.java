/*
 * Gson request body that acknowledges a push. The three final fields serialize under the names in
 * their SerializedName annotations, and the constructor stores the values as given, without
 * checking their format or status.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * receivedAt is formatted "yyyy-MM-dd'T'HH:mm:ssZZ"; status is shown, blocked or silent.
 */
public final class AckPushRequest {
    @SerializedName("notificationId")
    public final String notificationId;

    @SerializedName("receivedAt")
    public final String receivedAt;

    @SerializedName("status")
    public final String status;

    public AckPushRequest(String notificationId, String receivedAt, String status) {
        this.notificationId = notificationId;
        this.receivedAt = receivedAt;
        this.status = status;
    }
}
