package unnamed;

import java.util.List;

public final class ShiftErrorFallback<T, R> implements lq1<Throwable, List<? extends NavigationCommand>> {
    public static final ShiftErrorFallback INSTANCE = new ShiftErrorFallback();

    @Override
    public final List<NavigationCommand> apply(Throwable it) {
        fy1.b(it, "it");
        return sv1.b(new ShiftScreen(null, 1, null));
    }
}
