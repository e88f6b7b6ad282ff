package unnamed;

import org.joda.time.DateTime;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SettingsMapper<T, R> implements Function {
    public final ZonesShiftLoader loader;
    public final DateTime date;

    /**
     * Builds the container from the courier's own shifts only, with the title made once from
     * settings and date. The repository block flag is then cleared.
     */
    public final Single<ShiftContainer> apply(ShiftSettings settings) {
        String title = loader.manager.shiftStringCreator.createTitle(settings, date);
        return loader.manager.shiftRepository.observeCourierShifts().flatMap(new ShiftItemsBuilder(this, settings))
                .map(new ShiftContainerBuilder(this, title)).flatMap(new ContainerCopier(this));
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftSettings) o);
    }

    public SettingsMapper(ZonesShiftLoader loader, DateTime date) {
        this.loader = loader;
        this.date = date;
    }
}
