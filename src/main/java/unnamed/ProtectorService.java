/*
 * Retrofit interface posting a PingRequest body; the Completable reports only success or failure.
 */
package unnamed;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Uploads the anti-fraud SDK's detects.
 */
public interface ProtectorService {

    @POST("api/v2/protector/ping")
    Completable ping(@Body PingRequest request);
}
