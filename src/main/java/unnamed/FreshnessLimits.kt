package unnamed

import java.util.concurrent.TimeUnit

/**
 * How long a stored picker cart is kept: carts not changed for longer are dropped on load.
 */
object FreshnessLimits {
    fun maxCartAge(): Long = TimeUnit.DAYS.toMillis(1)
}
