/*
 * Contract between the shift screens and the shift data layer, given in RxJava types. Completable
 * covers actions that only succeed or fail, Single one loaded value, Maybe a shift that may be
 * absent, and PublishSubject pushed updates. Each state change (start, pause, unpause, stop) takes
 * the shift id, a LocationPoint and an ignoreWarnings flag.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.joda.time.DateTime;

/**
 * The courier's shifts, shift settings and the shift actions sent to the shift server.
 */
public interface ShiftRepository {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the shift lists emitted after it
     * subscribes.
     */
    PublishSubject<List<CourierShift>> observeShifts();

    Single<ShiftsData> loadShiftsData(DateTime dateTime, List<String> zones);

    Completable stopShift(int shiftId, LocationPoint shiftLocation, boolean ignoreWarnings);

    Single<ShiftSettings> observeShiftSettings();

    Single<PossibleShifts> getPossibleShifts();

    Single<List<CourierShift>> loadCourierShifts();

    Completable saveFlatShifts(List<FlatOpenedCourierShift> items);

    Maybe<CourierShift> getCourierShiftById(int id);

    Completable startShift(int shiftId, String courierType, LocationPoint shiftLocation, boolean ignoreWarnings);

    Completable pauseShift(int shiftId, LocationPoint shiftLocation, boolean ignoreWarnings);

    Completable unpauseShift(int shiftId, LocationPoint shiftLocation, String courierType, boolean ignoreWarnings);

    Completable closeCourierShift(int shiftId);

    Completable saveOpenShift(int shiftId, FlatOpenedCourierShift openedCourierShift);

    Single<List<ChangeShiftModel>> getChangedShifts();

    void saveChangedShifts(List<ChangeShiftModel> changeShiftModels);

    void clearCache();

    Completable setRecommendedWorkingHoursWarningShown(boolean shown);

    Single<Boolean> getRecommendedWorkingHoursWarningShown();

    Completable startCourierShiftWithLimit(LocationPoint shiftLocation, Integer duration);

    /**
     * Synchronous, unlike most members here, and searches a list the caller already holds.
     */
    CourierShift findStartedShift(List<CourierShift> shifts);

    Single<List<CourierShift>> observeCourierShifts();

    Completable clearShiftStateError();

    boolean isDedicatedPickerMode();

    void clearShifts();
}
