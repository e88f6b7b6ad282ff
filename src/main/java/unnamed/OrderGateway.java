package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Picker-side order data: the dedicated picker's order pool and the racks of a place.
 */
public interface OrderGateway {

    @GET("api/v2/picker/couriers/{courierId}/orders")
    Single<DedicatedPickerOrdersResponse> getDedicatedPickerOrders(@Path("courierId") int courierId);

    @GET("api/v2/picker/places/{placeId}/racks")
    Single<RacksResponse> getRacks(@Path("placeId") int placeId);
}
