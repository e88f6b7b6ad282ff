/*
 * Unwraps a shifts response to its data payload; loadShiftsData applies it as its map step.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ShiftsDataMapper implements Function<ShiftsResponse, ShiftsData> {
    public static final ShiftsDataMapper INSTANCE = new ShiftsDataMapper();

    @Override
    public final ShiftsData apply(ShiftsResponse it) {
        return it.getData();
    }
}
