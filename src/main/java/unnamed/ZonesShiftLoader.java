/*
 * RxJava Function that loads the container for the selected date and the given location ids,
 * failing when no cached date is selected. For today or later with no zones it hands the settings
 * to SettingsMapper. Otherwise it sets isBlocked, loads the day's data, builds and stores the
 * container, hides progress, clears isBlocked on success or error, resets the warning flag and
 * applies the day's limit rule.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ZonesShiftLoader<T, R> implements Function {
    public final CourierShiftManager manager;

    public final Single<ShiftContainer> apply(List<String> zones) {
        ShiftDate selected = null;
        for (ShiftDate date : manager.shiftDates) {
            if (date.isSelected()) {
                selected = date;
                break;
            }
        }
        if (selected == null) {
            return Single.error(new IllegalStateException("ShiftDates must not be empty"));
        }
        DateTime date = selected.getDate();
        // A past day always goes to the server, even with no zones; the comparison is against the
        // start of today, so today itself counts as today or later.
        if (date.compareTo(DateFormatter.now().withTimeAtStartOfDay()) >= 0 && zones.isEmpty()) {
            return manager.shiftRepository.observeShiftSettings().flatMap(new SettingsMapper(this, date)).doOnSuccess(new ShiftVisibilityResetter(this));
        }
        // Set when this function runs, before the request is subscribed; loadShiftDatesForDate
        // ignores date taps until ErrorLoadingHandler clears it.
        manager.isBlocked = true;
        return manager.shiftRepository.loadShiftsData(date, zones).flatMap(new ShiftResponseMapper(this, date))
                .doOnSuccess(new ProgressHideConsumer(this)).doOnEvent(new ErrorLoadingHandler(this)).flatMap(new ContainerReloader(this))
                .flatMap(new ContainerNavigator(this));
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public ZonesShiftLoader(CourierShiftManager manager) {
        this.manager = manager;
    }
}
