/*
 * RxJava Function that returns the first selected change shift in list order, or null when none is
 * selected; RxJava 2 does not accept null from a map function, so the stream then fails with
 * NullPointerException.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

public final class FirstChangeShiftSelector<T, R> implements Function {
    public static final FirstChangeShiftSelector INSTANCE = new FirstChangeShiftSelector<>();

    public final ChangeShiftModel apply(List<ChangeShiftModel> changeShifts) {
        for (ChangeShiftModel shift : changeShifts) {
            if (shift.isSelected()) {
                return shift;
            }
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
