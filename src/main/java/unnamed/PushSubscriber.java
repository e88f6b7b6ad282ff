package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.mimezo.courier.model.PushTokenModel;

/**
 * The push token: kept locally (with whether the server has it) and sent to the server, and the
 * delivery status of the pushes received.
 */
public interface PushSubscriber {

    Completable saveToken(String token, long createdAt, boolean sentToServer);

    Single<OptionalPosition<PushTokenModel>> getPushToken();

    Completable sendPushToken(String token);

    Completable sendNotificationStatus(String notificationId, String status, String receivedAt);

    /**
     * Drops the kept token (logout).
     */
    Completable clearToken();
}
