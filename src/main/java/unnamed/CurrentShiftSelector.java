/*
 * RxJava Function that picks the courier's current shift from a list and wraps it in
 * OptionalPosition; an empty list gives an empty wrapper.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class CurrentShiftSelector<T, R> implements Function {
    public static final CurrentShiftSelector INSTANCE = new CurrentShiftSelector<>();

    // A started, unfinished shift wins; otherwise the first shift without a start that isn't marked absent.
    public final OptionalPosition<? extends CourierShift> apply(List<CourierShift> shifts) {
        boolean empty = shifts.isEmpty();
        CourierShift firstShift = null;
        if (empty) {
            return new OptionalPosition<>(null);
        }
        for (CourierShift shift : shifts) {
            ShiftAssignment assignment = shift.getAttributes().getState();
            // A shift with state attributes has started: it wins at once when finishedAt is null,
            // while a finished one is skipped and can never become the fallback.
            if (assignment != null && assignment.getStateAttributes() != null) {
                if (assignment.getStateAttributes().getFinishedAt() == null) {
                    return new OptionalPosition<>(shift);
                }
                continue;
            }
            // The fallback is the first shift without state data whose status isn't Absent; for
            // example, [Absent, Planned, started and unfinished] yields the third shift.
            if (firstShift == null && !Objects.equals(shift.getAttributes().getStatus(), "Absent")) {
                firstShift = shift;
            }
        }
        return new OptionalPosition<>(firstShift);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
