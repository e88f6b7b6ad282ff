/*
 * RxJava Function used by toggleOpenShift: it builds a container with ShiftContainer.copy$default
 * from the captured container, passing the merged open-shift list as the second argument.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

public final class ShiftContainerMapper<T, R> implements Function {
    public final ShiftContainer container;

    public final ShiftContainer apply(List<ChangeShiftModel> it) {
        return ShiftContainer.copy$default(container, null, it, null, null, 13, null);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public ShiftContainerMapper(ShiftContainer container) {
        this.container = container;
    }
}
