/*
 * RxJava Function that takes the shift out of a PossibleShifts value for markUnplannedStart; a
 * null shift fails the Single.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class PossibleShiftExtractor<T, R> implements Function {
    public static final PossibleShiftExtractor INSTANCE = new PossibleShiftExtractor<>();

    public final Shift apply(PossibleShifts it) {
        return it.getShift();
    }

    @Override
    public Object apply(Object o) {
        return apply((PossibleShifts) o);
    }
}
