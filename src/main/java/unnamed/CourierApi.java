/*
 * Declares the Retrofit endpoints for the courier. One posts a courier type as the request body
 * and reports only completion; the others fetch the courier's info and employer data.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import ru.mimezo.courier.model.courierinfo.CourierInfo;

public interface CourierApi {
    @POST("api/v2/courier/change-type")
    Completable changeCourierType(@Body CourierType courierType);

    @GET("api/v2/courier/info")
    Single<CourierInfo> getCourierInfo();

    @GET("api/v2/courier/employer")
    Single<EmployerPayload> getEmployer();
}
