/*
 * RxJava Function that copies the change shifts into a new ArrayList for loadChangeShifts; the
 * list is new, but its elements are the same model objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

public final class ToArrayListMapper<T, R> implements Function {
    public static final ToArrayListMapper INSTANCE = new ToArrayListMapper<>();

    public final ArrayList<ChangeShiftModel> apply(List<ChangeShiftModel> it) {
        return new ArrayList<>(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
