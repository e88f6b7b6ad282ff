/*
 * Error handler for saving a single flat open shift through OpenShiftSaver. It forwards the
 * failure to the manager's handleSaveError with a one-element list and the saver's locations, and
 * supplies another saveOpenShift call for the same shift id and flat shift as the retry. Because
 * the retried flat shift keeps its id, server error items can still be matched to it.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class ErrorFallbackHandler<T, R> implements Function<Throwable, CompletableSource> {
    public final OpenShiftSaver saver;
    public final FlatOpenedCourierShift flatOpenShift;

    @Override
    public final Completable apply(Throwable it) throws IOException {
        CourierShiftManager manager = saver.manager;
        List<FlatOpenedCourierShift> flatShifts = Collections.singletonList(flatOpenShift);
        List shiftLocations = saver.shiftLocations;
        ShiftRepository repository = saver.manager.shiftRepository;
        return manager.handleSaveError(it, flatShifts, shiftLocations, repository.saveOpenShift(saver.shiftId, flatOpenShift));
    }

    public ErrorFallbackHandler(OpenShiftSaver saver, FlatOpenedCourierShift flatOpenShift) {
        this.saver = saver;
        this.flatOpenShift = flatOpenShift;
    }
}
