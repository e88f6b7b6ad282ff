/*
 * Keeps courier shift state in memory and wraps a remote shift API in Rx types. Each remote call
 * subscribes on the computation scheduler and delivers on the UI scheduler. loadCourierShifts
 * refreshes the cached shift list, recomputes currentShiftPool from the started shift, then pushes
 * the list to shiftsSubject. getCourierShiftById, observeCourierShifts and isDedicatedPickerMode
 * read that cached state, so they reflect only the last update. Shift settings are cached after
 * the first successful fetch until clearShiftStateError or clearShifts sets them back to null.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import ru.mimezo.courier.ui.features.shift.main.CurrentShiftPool;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class CourierShiftRepository implements ShiftRepository {

    /**
     * Pattern passed to toFormat to build the date string sent by loadShiftsData.
     */
    private static final String PATTERN_DATE = "dd.MM.yyyy";

    /**
     * Cached shifts from the last updateCourierShifts call; starts as an empty list, so lookups
     * before any load find nothing.
     */
    public List<CourierShift> courierShifts;
    public ShiftSettings shiftSettings;
    public List<ChangeShiftModel> changeShiftModels;
    public boolean recommendedWorkingHoursWarningShown;
    /**
     * Derived by updateCurrentShiftPool from the started shift; stays NONE until shifts are loaded
     * or when no started shift has a recognised pool.
     */
    public CurrentShiftPool currentShiftPool;

    public final CourierShiftApi requests;
    public final SchedulerProvider schedulerProvider;

    /**
     * A PublishSubject does not replay, so subscribers receive only lists pushed after they
     * subscribe, one per successful loadCourierShifts.
     */
    public PublishSubject<List<CourierShift>> shiftsSubject;

    public CourierShiftRepository(
            final CourierShiftApi requests,
            final SchedulerProvider schedulerProvider
    ) {
        this.requests = requests;
        this.schedulerProvider = schedulerProvider;
        this.currentShiftPool = CurrentShiftPool.NONE;
        this.courierShifts = Collections.emptyList();
        this.shiftsSubject = PublishSubject.create();
        this.changeShiftModels = Collections.emptyList();
    }

    @Override
    public PublishSubject<List<CourierShift>> observeShifts() {
        return shiftsSubject;
    }

    @Override
    public Single<ShiftsData> loadShiftsData(DateTime dateTime, List<String> zones) {
        String date = AndroidExtensionsKt.toFormat(dateTime, PATTERN_DATE);
        return requests.getCourierShifts(date, zones)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .map(ShiftsDataMapper.INSTANCE);
    }

    @Override
    public Completable stopShift(
            int shiftId,
            LocationPoint shiftLocation,
            boolean ignoreWarnings
    ) {
        // A new random key is made on every call, so two calls for the same shift are sent as two
        // distinct requests.
        String idempotencyKey = UUID.randomUUID().toString();
        ValidationConfig stopShiftRequest =
                new ValidationConfig(idempotencyKey,  shiftLocation, ignoreWarnings);
        return requests.stopShift(shiftId, stopShiftRequest)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Single<ShiftSettings> observeShiftSettings() {
        // A non-null field means settings were already fetched; this returns them without a
        // network call.
        if (shiftSettings != null) {
            return Single.just(shiftSettings);
        }
        // On success the mapped settings are stored in the field; the lambda parameter shadows the
        // field, so the assignment needs this. Calls made before the first success each start
        // their own request.
        return requests.getSettings()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .map(response -> SettingsMapper.INSTANCE.apply(response))
                .doOnSuccess(shiftSettings -> this.shiftSettings = shiftSettings);
    }

    @Override
    public Single<PossibleShifts> getPossibleShifts() {
        return requests.getUnplannedShiftDuration()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Single<List<CourierShift>> loadCourierShifts() {
        // ShiftsMapper runs before the scheduler switch, on the computation thread. Both
        // doOnSuccess steps run after observeOn on the UI scheduler, and the cache is updated
        // before emitting, so subscribers that read observeCourierShifts or isDedicatedPickerMode
        // see the new list.
        return requests.getActualShifts()
                .map(ShiftsMapper.INSTANCE)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess(this::updateCourierShifts)
                .doOnSuccess(courierShifts -> shiftsSubject.onNext(courierShifts));
    }

    @Override
    public Completable saveFlatShifts(List<FlatOpenedCourierShift> items) {
        String idempotencyKey = UUID.randomUUID().toString();
        CourierShiftSaveRequest request =
                new CourierShiftSaveRequest(idempotencyKey, items);
        return requests.createShift(request)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Maybe<CourierShift> getCourierShiftById(int id) {
        // Linear search over the cached list, taking the first shift with a matching id; a shift
        // not yet loaded gives an empty Maybe.
        CourierShift courierShift = null;
        for (CourierShift courierShiftFromList : courierShifts) {
            if (id == courierShiftFromList.getId()) {
                courierShift = courierShiftFromList;
                break;
            }
        }
        if (courierShift != null) {
            return Maybe.just(courierShift);
        }
        return Maybe.empty();
    }

    @Override
    public Completable startShift(
            int shiftId,
            String courierType,
            LocationPoint shiftLocation,
            boolean ignoreWarnings
    ) {
        String idempotencyKey = UUID.randomUUID().toString();
        ShiftStartRequest shiftStartRequest =
                new ShiftStartRequest(idempotencyKey, shiftLocation, courierType, ignoreWarnings);
        return requests.startShift(shiftId, shiftStartRequest)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Completable pauseShift(
            int shiftId,
            LocationPoint shiftLocation,
            boolean ignoreWarnings
    ) {
        String idempotencyKey = UUID.randomUUID().toString();
        ValidationConfig pauseShiftRequest =
                new ValidationConfig(idempotencyKey, shiftLocation, ignoreWarnings);
        return requests.pauseShift(shiftId, pauseShiftRequest)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Completable unpauseShift(
            int shiftId,
            LocationPoint shiftLocation,
            String courierType,
            boolean ignoreWarnings
    ) {
        String idempotencyKey = UUID.randomUUID().toString();
        // Unlike pauseShift, unpausing sends a ShiftStartRequest carrying the courier type.
        ShiftStartRequest unpauseShiftRequest =
                new ShiftStartRequest(idempotencyKey, shiftLocation, courierType, ignoreWarnings);
        return requests.unpauseShift(shiftId, unpauseShiftRequest)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Completable closeCourierShift(int shiftId) {
        return requests.refuseShift(shiftId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Completable saveOpenShift(int shiftId, FlatOpenedCourierShift openedCourierShift) {
        String idempotencyKey = UUID.randomUUID().toString();
        // swapShift gets the same save request shape as saveFlatShifts, wrapping the one opened
        // shift in a single-element list.
        CourierShiftSaveRequest saveRequest =
                new CourierShiftSaveRequest(idempotencyKey, Collections.singletonList(openedCourierShift));
        return requests.swapShift(shiftId, saveRequest)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    @Override
    public Single<List<ChangeShiftModel>> getChangedShifts() {
        // Wraps the stored list itself, not a copy.
        return Single.just(changeShiftModels);
    }

    @Override
    public void saveChangedShifts(List<ChangeShiftModel> changeShiftModels) {
        // Copying into a new ArrayList means later changes the caller makes to its own list do not
        // alter the stored one.
        this.changeShiftModels = new ArrayList<>(changeShiftModels);
    }

    @Override
    public void clearCache() {
        // Resets only the changed shifts; cached shifts and settings stay, unlike clearShifts.
        changeShiftModels = Collections.emptyList();
    }

    @Override
    public Completable setRecommendedWorkingHoursWarningShown(boolean shown) {
        // The flag is set only when the returned Completable is subscribed, not when this method
        // is called.
        return Completable.fromAction(() -> {
            recommendedWorkingHoursWarningShown = shown;
        });
    }

    @Override
    public Single<Boolean> getRecommendedWorkingHoursWarningShown() {
        // Single.just captures the flag at call time, so a later subscription does not see changes
        // made in between.
        return Single.just(recommendedWorkingHoursWarningShown);
    }

    @Override
    public Completable startCourierShiftWithLimit(
            LocationPoint shiftLocation,
            Integer duration
    ) {
        String idempotencyKey = UUID.randomUUID().toString();
        // The last constructor argument is always true here.
        UnplannedShiftRequest request = new UnplannedShiftRequest(
                idempotencyKey, shiftLocation, duration, true
        );
        return requests.startUnplannedShift(request)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    public final void updateCourierShifts(List<CourierShift> courierShifts) {
        // The pool is recomputed from the new list before it replaces the cache.
        updateCurrentShiftPool(courierShifts);
        this.courierShifts = courierShifts;
    }

    public final void updateCurrentShiftPool(List<CourierShift> shifts) {
        CourierShift activeShift = findStartedShift(shifts);
        // Null when no started shift exists or it has no attributes, which leads to NONE below.
        final String shiftPool = activeShift != null && activeShift.getAttributes() != null
                ? activeShift.getAttributes().getShiftPool()
                : null;

        final CurrentShiftPool shiftPoolLocal;
        if (shiftPool != null) {
            // Only these exact strings map to a pool: "courier" gives COURIER, while "Courier" or
            // any other value falls to NONE.
            switch (shiftPool) {
                case "picker":
                    shiftPoolLocal = CurrentShiftPool.PICKER;
                    break;
                case "courier":
                    shiftPoolLocal = CurrentShiftPool.COURIER;
                    break;
                case "dedicated_picker":
                    shiftPoolLocal = CurrentShiftPool.DEDICATED_PICKER;
                    break;
                default:
                    shiftPoolLocal = CurrentShiftPool.NONE;
                    break;
            }
        }
        else {
            shiftPoolLocal = CurrentShiftPool.NONE;
        }

        currentShiftPool = shiftPoolLocal;
    }

    // The first shift that has a state whose finish time is not set yet.
    @Override
    public CourierShift findStartedShift(List<CourierShift> shifts) {
        for (CourierShift courierShift : shifts) {
            // A shift with a state counts as started when it has no state attributes or no finish
            // time; shifts without a state are skipped, and an empty list returns null.
            ShiftAssignment assignment = courierShift.getAttributes().getState();
            if (assignment != null) {
                CourierShiftStateAttributes stateAttributes =
                        courierShift.getAttributes().getState().getStateAttributes();
                if (stateAttributes == null || stateAttributes.getFinishedAt() == null) {
                    return courierShift;
                }
            }
        }
        return null;
    }

    @Override
    public Single<List<CourierShift>> observeCourierShifts() {
        // Wraps whatever list is cached at call time.
        return Single.just(courierShifts);
    }

    @Override
    public Completable clearShiftStateError() {
        return Completable.fromAction(() -> {
            // Clearing the cache makes the next observeShiftSettings fetch settings again.
            shiftSettings = null;
        });
    }

    @Override
    public boolean isDedicatedPickerMode() {
        // True only after the last shift update found a started shift in the dedicated_picker
        // pool.
        return currentShiftPool == CurrentShiftPool.DEDICATED_PICKER;
    }

    @Override
    public void clearShifts() {
        // Going through updateCourierShifts also resets currentShiftPool to NONE; nothing is
        // emitted on shiftsSubject.
        updateCourierShifts(Collections.emptyList());
        shiftSettings = null;
        changeShiftModels = Collections.emptyList();
    }
}
