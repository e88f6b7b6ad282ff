/*
 * Rx mapping function that ignores the loaded shift dates apart from a null check and returns a
 * one-item list holding a ShiftScreen for the index fixed at construction.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftScreenMapper<T, R> implements Function<List<? extends ShiftDate>, List<? extends NavigationCommand>> {
    public final int index;

    @Override
    public final List<NavigationCommand> apply(List<? extends ShiftDate> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return CollectionsKt.listOf(new ShiftScreen(Integer.valueOf(index)));
    }

    public ShiftScreenMapper(int index) {
        this.index = index;
    }
}
