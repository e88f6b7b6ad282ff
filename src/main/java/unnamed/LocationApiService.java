package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The courier's collected track points, and the zones where a location jump is not trusted.
 */
public interface LocationApiService {

    @POST("api/v2/courier/locations")
    Observable<Response<Void>> sendLocations(@Body LocationsRequest request);

    @GET("api/v2/ejection-zones")
    Single<EjectionZonesResponse> getEjectionZones();
}
