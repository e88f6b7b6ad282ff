/*
 * Chainable money type. ONE_MILLION holds the BigDecimal value 1,000,000 for shared use.
 */
package unnamed;

import java.math.BigDecimal;

public class Money extends ChainableBase<Money> {
    public static final BigDecimal ONE_MILLION = BigDecimal.valueOf(1000000L);
}
