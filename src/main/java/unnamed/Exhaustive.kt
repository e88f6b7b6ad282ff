package unnamed

/**
 * Makes a `when` an expression, so the compiler checks that it covers every case.
 */
object Exhaustive {
    fun <T> check(value: T): T = value
}
