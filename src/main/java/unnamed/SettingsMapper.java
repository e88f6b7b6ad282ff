package unnamed;

import org.joda.time.DateTime;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Two steps of the shift settings: INSTANCE takes the shift settings out of the response
 * unchanged; an instance made for a loader and a date turns the settings into that day's
 * container of the courier's own shifts.
 */
public final class SettingsMapper<T, R> implements Function {
    public static final SettingsMapper INSTANCE = new SettingsMapper(null, null);

    public final ZonesShiftLoader loader;
    public final DateTime date;

    public final ShiftSettings apply(SettingsResponse it) {
        return it.getShiftSettings();
    }

    /**
     * Builds the container from the courier's own shifts only, with the title made once from
     * settings and date. The repository block flag is then cleared.
     */
    public final Single<ShiftContainer> apply(ShiftSettings settings) {
        String title = loader.manager.shiftStringCreator.formatShiftStart(settings, date);
        return loader.manager.shiftRepository.observeCourierShifts().flatMap(new ShiftItemsBuilder(this, settings))
                .map(new ShiftContainerBuilder(this, title)).flatMap(new ContainerCopier(this));
    }

    @Override
    public Object apply(Object o) {
        return o instanceof SettingsResponse ? apply((SettingsResponse) o) : apply((ShiftSettings) o);
    }

    public SettingsMapper(ZonesShiftLoader loader, DateTime date) {
        this.loader = loader;
        this.date = date;
    }
}
