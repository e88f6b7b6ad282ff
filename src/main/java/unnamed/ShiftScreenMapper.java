package unnamed;

import java.util.List;

public final class ShiftScreenMapper<T, R> implements lq1<List<? extends ShiftDate>, List<? extends NavigationCommand>> {
    public final int index;

    @Override
    public final List<NavigationCommand> apply(List<? extends ShiftDate> it) {
        fy1.b(it, "it");
        return sv1.b(new ShiftScreen(Integer.valueOf(index)));
    }

    public ShiftScreenMapper(int index) {
        this.index = index;
    }
}
