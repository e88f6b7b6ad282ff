package unnamed

import android.content.Context

/**
 * The extension forms of AndroidExtensionsKt's resource helpers, for the Kotlin callers that call
 * them on a receiver (context.getThemeColor(attr), 24.dpToPx()).
 */

fun Context.getThemeColor(attr: Int): Int = AndroidExtensionsKt.getThemeColor(this, attr)

fun Int.dpToPx(): Int = AndroidExtensionsKt.dpToPx(this)
