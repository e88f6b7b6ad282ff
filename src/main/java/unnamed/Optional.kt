package unnamed

/**
 * A value that may be absent (koptional's Optional; that library is not served): a present value,
 * or None. Two optionals are equal when their values are.
 */
open class Optional<out T : Any>(private val value: T?) {

    fun toNullable(): T? = value

    fun getOrNull(): T? = value

    operator fun component1(): T? = value

    override fun equals(other: Any?): Boolean = other is Optional<*> && other.toNullable() == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value == null) "None" else "Some($value)"
}

/**
 * The absent value.
 */
object None : Optional<Nothing>(null)

/**
 * Wraps this value; null becomes None.
 */
fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Optional(this)
