/*
 * RxJava Function that takes the opened shifts out of a loaded ShiftsData response;
 * loadChangeShifts uses them as the change candidates.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

public final class ShiftLocationsExtractor<T, R> implements Function {
    public static final ShiftLocationsExtractor INSTANCE = new ShiftLocationsExtractor<>();

    public final List<OpenedCourierShift> apply(ShiftsData it) {
        return it.getOpenedShifts();
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftsData) o);
    }
}
