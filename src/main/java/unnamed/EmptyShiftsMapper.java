package unnamed;

import java.util.List;

public final class EmptyShiftsMapper<T, R> implements lq1<List<ShiftChange>, List<j04>> {
    public static final EmptyShiftsMapper INSTANCE = new EmptyShiftsMapper<>();

    @Override
    public final List<j04> apply(List<ShiftChange> it) {
        fy1.b(it, "it");
        return sv1.b(ShiftChangesScreen.INSTANCE);
    }
}
