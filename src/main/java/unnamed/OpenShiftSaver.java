package unnamed;

import java.util.List;

public final class OpenShiftSaver<T, R> implements Function<FlatOpenedCourierShift, CompletableSource> {
    public final CourierShiftManager manager;
    public final int shiftId;
    public final List shiftLocations;

    @Override
    public final Completable apply(FlatOpenedCourierShift flatOpenShift) {
        return manager.shiftRepository.saveOpenShift(shiftId, flatOpenShift).a(manager.shiftRepository.clearShiftStateError())
                .a(new ErrorFallbackHandler(this, flatOpenShift));
    }

    public OpenShiftSaver(CourierShiftManager manager, int shiftId, List shiftLocations) {
        this.manager = manager;
        this.shiftId = shiftId;
        this.shiftLocations = shiftLocations;
    }
}
