/*
 * Turns an OptionalPosition into a one-item navigation list: a ShiftScreen at the held position,
 * or the no-position ShiftScreen when the value is null.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftPositionMapper<T, R> implements Function {
    public static final ShiftPositionMapper INSTANCE = new ShiftPositionMapper<>();

    public final List<NavigationCommand> apply(OptionalPosition<Integer> optionalPosition) {
        Intrinsics.checkParameterIsNotNull(optionalPosition, "optionalPosition");

        Integer position = optionalPosition.getValue();

        return position != null ? CollectionsKt.listOf(new ShiftScreen(position)) : CollectionsKt.listOf(new ShiftScreen(null, 1, null));
    }

    @Override
    public Object apply(Object o) {
        return apply((OptionalPosition) o);
    }
}
