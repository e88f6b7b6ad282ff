package unnamed;

import java.util.List;

/**
 * Takes the shift list out of the response unchanged.
 */
public final class ShiftsMapper implements lq1<CourierShiftsActiveResponse, List<CourierShift>> {
    public static final ShiftsMapper INSTANCE = new ShiftsMapper();

    @Override
    public final List<CourierShift> apply(CourierShiftsActiveResponse it) {
        return it.getData();
    }
}
