package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The region the courier works in.
 */
public interface CourierRegionService {

    @GET("api/v2/courier/region")
    Single<CourierRegion> loadCourierRegion();
}
