package unnamed

/**
 * Whether an HTTP status is a server error (500 to 599, both included).
 */
fun Int.isServerError(): Boolean = AndroidExtensionsKt.isServerError(this)

@JvmName("isServerErrorCode")
fun isServerError(code: Int): Boolean = AndroidExtensionsKt.isServerError(code)
