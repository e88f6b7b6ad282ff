/*
 * RxJava Function that builds items for the mapper's date from the courier's shifts, calling the
 * manager's createCourierItems with the captured settings; that keeps only the shifts starting
 * that day and sets their cancel and edit flags.
 */
package unnamed;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ShiftItemsBuilder<T, R> implements Function {
    public final SettingsMapper mapper;
    public final ShiftSettings settings;

    public final Single<List<ItemCourierShiftModel>> apply(List<CourierShift> courierShifts) {
        return mapper.loader.manager.createCourierItems(mapper.date, settings, courierShifts);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public ShiftItemsBuilder(SettingsMapper mapper, ShiftSettings settings) {
        this.mapper = mapper;
        this.settings = settings;
    }
}
