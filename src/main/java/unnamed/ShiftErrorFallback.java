/*
 * Rx error handler that checks the throwable is non-null, then ignores it and returns a one-item
 * list holding a ShiftScreen constructed with null arguments.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftErrorFallback<T, R> implements Function<Throwable, List<? extends NavigationCommand>> {
    public static final ShiftErrorFallback INSTANCE = new ShiftErrorFallback();

    @Override
    public final List<NavigationCommand> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return CollectionsKt.listOf(new ShiftScreen(null, 1, null));
    }
}
