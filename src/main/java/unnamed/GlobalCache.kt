package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept in memory for the session; cleared at logout.
 */
object GlobalCache {
    private val values = ConcurrentHashMap<String, Any>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any) {
        values[key] = value
    }

    @JvmStatic
    fun clear() = values.clear()
}
