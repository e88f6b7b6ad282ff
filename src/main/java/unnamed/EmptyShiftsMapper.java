/*
 * Stateless mapper that ignores the shift changes it receives and always returns a one-item list
 * holding ShiftChangesScreen.INSTANCE; a null list fails the parameter check.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class EmptyShiftsMapper<T, R> implements Function<List<ShiftChange>, List<NavigationCommand>> {
    public static final EmptyShiftsMapper INSTANCE = new EmptyShiftsMapper<>();

    @Override
    public final List<NavigationCommand> apply(List<ShiftChange> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return CollectionsKt.listOf(ShiftChangesScreen.INSTANCE);
    }
}
