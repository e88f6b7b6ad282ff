/*
 * Wraps another wm1 and scales each value it returns by a random factor around 1, within plus or
 * minus jitterPercent.
 */
package unnamed;

import java.util.Random;

public class JitteredBackoff implements wm1 {
  public final wm1 delegate;
  public final double jitterPercent;
  public final Random random;
  
  public JitteredBackoff(final wm1 backoff, final double jitterPercent) {
    this(backoff, jitterPercent, new Random());
  }
  
  public JitteredBackoff(final wm1 delegate, final double jitterPercent, final Random random) {
    // The range check runs first, so an out-of-range percentage fails even when the other
    // arguments are also null.
    if (jitterPercent < 0.0 || jitterPercent > 1.0) {
      throw new IllegalArgumentException("jitterPercent must be between 0.0 and 1.0");
    }
    if (delegate == null) {
      throw new NullPointerException("backoff must not be null");
    }
    if (random == null) {
      throw new NullPointerException("random must not be null");
    }
    this.delegate = delegate;
    this.jitterPercent = jitterPercent;
    this.random = random;
  }
  
  public double randomJitter() {
    final double n = 1.0 - this.jitterPercent;
    // Because jitterPercent + 1 - n equals 2 * jitterPercent, the factor is uniform in [1 - p, 1 +
    // p). With p = 0.2 and nextDouble 0.25 it is 0.8 + 0.4 * 0.25 = 0.9.
    return n + (this.jitterPercent + 1.0 - n) * this.random.nextDouble();
  }
  
  @Override
  public long a(final int retries) {
    // The product is truncated toward zero: a delegate value of 1000 with factor 0.9 gives 900,
    // and p = 0 always gives factor 1.
    return (long)(this.randomJitter() * this.delegate.a(retries));
  }
}
