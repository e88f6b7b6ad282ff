package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToEmptyShiftsMapper<T, R> implements lq1<Throwable, List<? extends j04>> {
    public static final ErrorToEmptyShiftsMapper INSTANCE = new ErrorToEmptyShiftsMapper<>();

    @Override
    public final List<j04> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return sv1.b(ShiftChangesScreen.INSTANCE);
    }
}
