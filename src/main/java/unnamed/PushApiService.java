package unnamed;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Push token subscription and delivery acknowledgements on the courier server.
 */
public interface PushApiService {

    @POST("api/v2/push/subscribe")
    Completable subscribe(@Body PushSubscribeRequest request);

    @POST("api/v2/push/ack")
    Completable ackPush(@Body AckPushRequest request);
}
