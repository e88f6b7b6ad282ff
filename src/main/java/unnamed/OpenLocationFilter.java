/*
 * RxJava Function that keeps only the selected location models, in input order; in
 * loadChangeShifts an empty result means no candidate shifts are requested at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

public final class OpenLocationFilter<T, R> implements Function {
    public static final OpenLocationFilter INSTANCE = new OpenLocationFilter<>();

    public final List<ShiftLocationModel> apply(List<ShiftLocationModel> locations) {
        ArrayList<ShiftLocationModel> list = new ArrayList<>();
        for (ShiftLocationModel location : locations) {
            if (location.isSelected()) {
                list.add(location);
            }
        }
        return list;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
