/*
 * Declares the courier shift HTTP endpoints as a Retrofit interface. Each method's annotation
 * gives the HTTP method and the relative path, and Retrofit builds the request from the arguments.
 * Reads return an RxJava Single of the decoded response, while actions that only need success or
 * failure return a Completable. Most shift actions put the shift id into the path through @Path,
 * so the caller must already hold an id, for example from getActualShifts or getCourierShifts.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourierShiftApi {

    @GET("/settings")
    Single<SettingsResponse> getSettings();

    @POST("/courier-shifts/")
    Completable createShift(@Body CourierShiftSaveRequest body);

    @GET("/courier-shifts/actual")
    Single<CourierShiftsActiveResponse> getActualShifts();

    /**
     * Each list element becomes its own filters[zones][] query parameter, so zones a and b give
     * filters[zones][]=a&filters[zones][]=b; Retrofit omits a query parameter whose value is null.
     */
    @GET("/courier-shifts")
    Single<ShiftsResponse> getCourierShifts(
            @Query("filters[date]") String filtersDate,
            @Query("filters[zones][]") List<String> filtersZones
    );

    @POST("/courier-shifts/{shiftId}/swap")
    Completable swapShift(
            @Path("shiftId") int shiftId,
            @Body CourierShiftSaveRequest body
    );

    /**
     * Refusing sends no body, only the shift id in the path.
     */
    @POST("/courier-shifts/{shiftId}/refuse")
    Completable refuseShift(
            @Path("shiftId") int shiftId
    );

    /**
     * Unlike startShift, this start carries no shift id in the path, only the request body.
     */
    @POST("/courier-shifts/unplanned/start")
    Completable startUnplannedShift(@Body UnplannedShiftRequest body);

    @POST("/courier-shifts/{shiftId}/start")
    Completable startShift(
            @Path("shiftId") int shiftId,
            @Body ShiftStartRequest body
    );

    @POST("/courier-shifts/{shiftId}/stop")
    Completable stopShift(
            @Path("shiftId") int shiftId,
            @Body ValidationConfig body
    );

    @POST("/courier-shifts/{shiftId}/pause")
    Completable pauseShift(
            @Path("shiftId") int shiftId,
            @Body ValidationConfig body
    );

    @POST("/courier-shifts/{shiftId}/unpause")
    Completable unpauseShift(
            @Path("shiftId") int shiftId,
            @Body ShiftStartRequest body
    );

    @GET("/possible-shift-duration/unplanned")
    Single<PossibleShifts> getUnplannedShiftDuration();

    @GET("/delivery-zones")
    Single<DeliveryZonesResponse> getDeliveryZones();

    @GET("/courier-shifts/changes")
    Single<ChangesListResponse> getShiftChanges();

    @POST("/courier-shifts/{shiftId}/changes/approve")
    Completable approveShiftChanges(@Path("shiftId") int shiftId);

    @POST("/courier-shifts/{shiftId}/changes/decline")
    Completable declineShiftChanges(@Path("shiftId") int shiftId);
}
