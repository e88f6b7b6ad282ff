@file:JvmName("ShiftErrorExtensions")

package unnamed

import java.io.IOException

/**
 * A connection failure (no network, timeout): the request never got an answer.
 */
fun Throwable.isNetworkError(): Boolean = this is IOException

/**
 * Status codes whose errors the screens do not show: 401 ends the session, and the app logs out
 * on its own.
 */
fun isIgnoredErrorCode(statusCode: Int): Boolean = statusCode == 401
