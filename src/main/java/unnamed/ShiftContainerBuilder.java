/*
 * RxJava Function that wraps built items in a container with the given title and the mapper's
 * date; the open-shift list is a new, empty ArrayList on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

public final class ShiftContainerBuilder<T, R> implements Function {
    public final SettingsMapper mapper;
    public final String title;

    public final ShiftContainer apply(List<ItemCourierShiftModel> it) {
        return new ShiftContainer(it, new ArrayList<>(), title, mapper.date);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public ShiftContainerBuilder(SettingsMapper mapper, String title) {
        this.mapper = mapper;
        this.title = title;
    }
}
