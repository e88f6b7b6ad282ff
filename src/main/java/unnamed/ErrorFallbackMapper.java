/*
 * Rx error handler that maps any Throwable to a one-item navigation list holding the no-position
 * ShiftScreen, the same one ShiftPositionMapper falls back to, so a failed stream still yields a
 * navigation target.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class ErrorFallbackMapper<T, R> implements Function<Throwable, List<? extends NavigationCommand>> {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper<>();

    @Override
    public final List<NavigationCommand> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return CollectionsKt.listOf(new ShiftScreen(null, 1, null));
    }
}
