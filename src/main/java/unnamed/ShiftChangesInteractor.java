/*
 * Within this class only loadShiftChanges feeds the subject, after mapping a successful response;
 * approve and decline just call the API and leave the cached list unchanged until the next load.
 * Every request subscribes on the computation scheduler and delivers on the UI scheduler.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Loads the courier's shift changes and keeps the last loaded list: every load is pushed to the
 * observers, and the cached list serves as a fallback when the network is down.
 */
public final class ShiftChangesInteractor {

    public final CourierShiftApi requests;
    public final SchedulerProvider schedulerProvider;

    /**
     * Starts with an empty list, so a new observer always gets the current list first.
     */
    public final BehaviorSubject<List<ShiftChange>> shiftChangesSubject =
            BehaviorSubject.createDefault(Collections.<ShiftChange>emptyList());

    public ShiftChangesInteractor(CourierShiftApi requests, SchedulerProvider schedulerProvider) {
        this.requests = requests;
        this.schedulerProvider = schedulerProvider;
    }

    public Single<List<ShiftChange>> loadShiftChanges() {
        return requests.getShiftChanges()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .map(new Function<ChangesListResponse, List<ShiftChange>>() {
                    @Override
                    public List<ShiftChange> apply(ChangesListResponse response) {
                        // A response without data maps to an empty list, so the subject never
                        // receives null, which a BehaviorSubject would reject.
                        List<ShiftChange> data = response.getData();
                        return data != null ? data : Collections.<ShiftChange>emptyList();
                    }
                })
                .doOnSuccess(new Consumer<List<ShiftChange>>() {
                    @Override
                    public void accept(List<ShiftChange> shiftChanges) {
                        // Runs after observeOn, so observers of observeShiftChanges get the update
                        // on the UI scheduler; a failed request pushes nothing and the subject
                        // keeps its previous list.
                        shiftChangesSubject.onNext(shiftChanges);
                    }
                });
    }

    public Single<List<ShiftChange>> getCachedShiftChanges() {
        // Reads the subject's value when this method is called, not at subscription; it is the
        // empty default until a load succeeds.
        return Single.just(shiftChangesSubject.getValue());
    }

    public Observable<List<ShiftChange>> observeShiftChanges() {
        return shiftChangesSubject;
    }

    public Completable approveShiftChange(int shiftId) {
        return requests.approveShiftChanges(shiftId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }

    public Completable declineShiftChange(int shiftId) {
        return requests.declineShiftChanges(shiftId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui());
    }
}
