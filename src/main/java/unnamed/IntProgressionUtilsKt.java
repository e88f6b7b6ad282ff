/*
 * Computes the last value an integer progression reaches at or before its bound, using a remainder
 * that is never negative.
 */
package unnamed;

public final class IntProgressionUtilsKt {
    public static final int positiveModulo(int value, int modulus) {
        int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // Example: start 0, end 10, step 3 gives distance (1 - 0) mod 3 = 1, so the result is
            // 9; step -3 from 10 down to 0 gives 0 + 1 = 1.
            return start < end ? end - progressionDistance(end, start, step) : end;
        }
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        return start > end ? end + progressionDistance(start, end, -step) : end;
    }

    public static final int progressionDistance(int first, int second, int modulus) {
        return positiveModulo(positiveModulo(first, modulus) - positiveModulo(second, modulus), modulus);
    }
}
