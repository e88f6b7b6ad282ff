/*
 * RxJava Function that turns location models into the ids of the selected ones, in input order. An
 * empty result makes ZonesShiftLoader skip the server request when the selected day is today or
 * later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

public final class LocationNamesMapper<T, R> implements Function {
    public static final LocationNamesMapper INSTANCE = new LocationNamesMapper<>();

    public final List<String> apply(List<ShiftLocationModel> shiftLocations) {
        ArrayList<ShiftLocationModel> list = new ArrayList<>();
        for (ShiftLocationModel location : shiftLocations) {
            if (location.isSelected()) {
                list.add(location);
            }
        }
        ArrayList<String> names = new ArrayList<>(list.size());
        for (ShiftLocationModel location : list) {
            names.add(location.getId());
        }
        return names;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
