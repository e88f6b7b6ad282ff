/*
 * Computes an integer count for a pattern of element widths. For each position except the last,
 * and for each width k smaller than that element's width, it adds the number of ways the remaining
 * elements can share the remaining width sum, counted with binomial. It then subtracts correction
 * terms where widths above values are possible, and also when allowTrailingZero holds.
 */
package unnamed;

/**
 * Combinatorial helpers for element width patterns.
 */
public final class PatternCounter {

    public static int countPatterns(int[] pattern, int values, boolean allowTrailingZero) {
        int sum = 0;
        for (int aPattern : pattern) {
            sum += aPattern;
        }

        int patternLength = pattern.length;
        int count = 0;

        int id = 0;
        for (int n = 0; n < patternLength - 1; n++) {
            id |= 1 << n;
            int k = 1;
            while (k < pattern[n]) {

                int tmpSum = sum - k;
                int remaining = patternLength - n;
                int n_2 = remaining - 2;

                int subCount = binomial(tmpSum - 1, n_2);
                if (allowTrailingZero && id == 0 && tmpSum - (remaining - 1) >= remaining - 1) {
                    subCount -= binomial(tmpSum - remaining, n_2);
                }

                if (remaining - 1 > 1) {
                    int cachedPartialSum = 0;
                    for (int viSum = tmpSum - n_2; viSum > values; viSum--) {
                        cachedPartialSum += binomial(tmpSum - viSum - 1, remaining - 3);
                    }
                    subCount -= cachedPartialSum * (patternLength - 1 - n);
                } else if (tmpSum > values) {
                    subCount--;
                }
                count += subCount;
                k++;
                id &= ~(1 << n);
            }
            // When pattern[n] is at least 1, the inner loop leaves k equal to pattern[n], so this
            // removes the element's real width from the sum left for later positions.
            sum -= k;
        }
        return count;
    }

    /**
     * Computes C(n, k) by multiplying n down toward the larger of k and n-k, dividing by 1, 2, and
     * so on as it goes so intermediate values stay small. Example: n=5, k=2 gives 5/1=5, then
     * 5*4=20 and 20/2=10, so the result is 10.
     */
    public static int binomial(int n, int k) {
        int minDenom = n - k;
        int maxDenom = k;
        if (minDenom > maxDenom) {
            minDenom = k;
            maxDenom = n - k;
        }

        int result = 1;
        int divisor = 1;

        for (int i = n; i > maxDenom; i--) {
            result *= i;
            if (divisor <= minDenom) {
                result /= divisor;
                divisor++;
            }
        }

        while (divisor <= minDenom) {
            result /= divisor;
            divisor++;
        }
        return result;
    }
}
