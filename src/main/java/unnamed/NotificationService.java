package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

/**
 * The courier's unread server notifications; a read one is removed.
 */
public interface NotificationService {

    @GET("api/v2/notifications")
    Single<List<NotificationModel>> getNotifications();

    @DELETE("api/v2/notifications/{id}")
    Completable removeNotification(@Path("id") int id);
}
