package unnamed;

import java.util.List;

/**
 * Each path string is used as written: "/courier-shifts/" (createShift) and "/courier-shifts"
 * (getCourierShifts) differ only by the trailing slash.
 */
public interface CourierShiftApi {

    @d92("/settings")
    qp1<SettingsResponse> getSettings();

    @k92("/courier-shifts/")
    to1 createShift(@z82 CourierShiftSaveRequest body);

    @d92("/courier-shifts/actual")
    qp1<CourierShiftsActiveResponse> getActualShifts();

    @d92("/courier-shifts")
    qp1<ShiftsResponse> getCourierShifts(
            @p92("filters[date]") String filtersDate,
            @p92("filters[zones][]") List<String> filtersZones
    );

    /**
     * The "{shiftId}" placeholder in each path must match the name given on its int parameter.
     */
    @k92("/courier-shifts/{shiftId}/swap")
    to1 swapShift(
            @o92("shiftId") int shiftId,
            @z82 CourierShiftSaveRequest body
    );

    @k92("/courier-shifts/{shiftId}/refuse")
    to1 refuseShift(
            @o92("shiftId") int shiftId
    );

    @k92("/courier-shifts/unplanned/start")
    to1 startUnplannedShift(@z82 UnplannedShiftRequest body);

    @k92("/courier-shifts/{shiftId}/start")
    to1 startShift(
            @o92("shiftId") int shiftId,
            @z82 ShiftStartRequest body
    );

    /**
     * stop and pause send a ValidationConfig body, while start and unpause send ShiftStartRequest.
     */
    @k92("/courier-shifts/{shiftId}/stop")
    to1 stopShift(
            @o92("shiftId") int shiftId,
            @z82 ValidationConfig body
    );

    @k92("/courier-shifts/{shiftId}/pause")
    to1 pauseShift(
            @o92("shiftId") int shiftId,
            @z82 ValidationConfig body
    );

    @k92("/courier-shifts/{shiftId}/unpause")
    to1 unpauseShift(
            @o92("shiftId") int shiftId,
            @z82 ShiftStartRequest body
    );

    @d92("/possible-shift-duration/unplanned")
    qp1<PossibleShifts> getUnplannedShiftDuration();

    @d92("/delivery-zones")
    qp1<DeliveryZonesResponse> getDeliveryZones();

    @d92("/courier-shifts/changes")
    qp1<ChangesListResponse> getShiftChanges();

    @k92("/courier-shifts/{shiftId}/changes/approve")
    to1 approveShiftChanges(@o92("shiftId") int shiftId);

    @k92("/courier-shifts/{shiftId}/changes/decline")
    to1 declineShiftChanges(@o92("shiftId") int shiftId);
}
