/*
 * Error fallback for an RxJava stream: whatever Throwable arrives, it yields the same one-item
 * list with ShiftChangesScreen.INSTANCE, so a failed load still resolves to that screen.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class ErrorToEmptyShiftsMapper<T, R> implements Function<Throwable, List<? extends NavigationCommand>> {
    public static final ErrorToEmptyShiftsMapper INSTANCE = new ErrorToEmptyShiftsMapper<>();

    @Override
    public final List<NavigationCommand> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return CollectionsKt.listOf(ShiftChangesScreen.INSTANCE);
    }
}
