package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyShiftsMapper<T, R> implements lq1<List<ShiftChange>, List<j04>> {
    public static final EmptyShiftsMapper INSTANCE = new EmptyShiftsMapper<>();

    @Override
    public final List<j04> apply(List<ShiftChange> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return sv1.b(ShiftChangesScreen.INSTANCE);
    }
}
