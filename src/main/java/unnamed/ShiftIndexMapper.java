/*
 * Rx mapping function that ignores the shift-date list it receives and emits an OptionalPosition
 * holding the index fixed at construction.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftIndexMapper<T, R> implements Function {

    public final int index;

    public final OptionalPosition<Integer> apply(List<ShiftDate> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new OptionalPosition<>(index);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public ShiftIndexMapper(int index) {
        this.index = index;
    }
}
