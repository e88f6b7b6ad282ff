/*
 * Computes retry delays that grow by a fixed factor for each attempt.
 */
package unnamed;

public class ExponentialDelay implements DelayStrategy {
    public final long baseDelay;
    public final int factor;

    public ExponentialDelay(long baseDelay, int factor) {
        this.baseDelay = baseDelay;
        this.factor = factor;
    }

    @Override
    public long getDelay(int attempt) {
        // For example, base 100 and factor 2 give 100, 200 and 400 for attempts 0, 1 and 2; the
        // double product is truncated toward zero.
        return (long) (this.baseDelay * Math.pow(this.factor, attempt));
    }
}
