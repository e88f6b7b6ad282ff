package unnamed;

import java.util.List;

public final class ErrorToEmptyShiftsMapper<T, R> implements lq1<Throwable, List<? extends j04>> {
    public static final ErrorToEmptyShiftsMapper INSTANCE = new ErrorToEmptyShiftsMapper<>();

    @Override
    public final List<j04> apply(Throwable it) {
        fy1.b(it, "it");
        return sv1.b(ShiftChangesScreen.INSTANCE);
    }
}
