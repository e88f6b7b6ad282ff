/*
 * RxJava Function that saves one flat open shift against a courier shift id and then clears the
 * stored shift error state. Errors from either step go to ErrorFallbackHandler, which hands them
 * to the manager's handleSaveError along with this saver's locations and a retry of the same save.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class OpenShiftSaver<T, R> implements Function<FlatOpenedCourierShift, CompletableSource> {
    public final CourierShiftManager manager;
    public final int shiftId;
    public final List shiftLocations;

    @Override
    public final Completable apply(FlatOpenedCourierShift flatOpenShift) {
        return manager.shiftRepository.saveOpenShift(shiftId, flatOpenShift).andThen(manager.shiftRepository.clearShiftStateError())
                .onErrorResumeNext(new ErrorFallbackHandler(this, flatOpenShift));
    }

    public OpenShiftSaver(CourierShiftManager manager, int shiftId, List shiftLocations) {
        this.manager = manager;
        this.shiftId = shiftId;
        this.shiftLocations = shiftLocations;
    }
}
