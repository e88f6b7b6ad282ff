/*
 * Unwraps the active-shifts response into its list of courier shifts, which loadCourierShifts then
 * caches and publishes.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

public final class ShiftsMapper implements Function<CourierShiftsActiveResponse, List<CourierShift>> {
    public static final ShiftsMapper INSTANCE = new ShiftsMapper();

    @Override
    public final List<CourierShift> apply(CourierShiftsActiveResponse it) {
        return it.getData();
    }
}
