@file:JvmName("PickerTextsKt")

package unnamed

fun String.isBlankText(): Boolean = isBlank()

/**
 * An item code as typed or printed, reduced to its letters and digits, so that spaces, dashes
 * and dots do not matter when codes are compared.
 */
fun normalizeCode(code: String): String = code.filter { it.isLetterOrDigit() }

/**
 * A code typed into the item search, trimmed and without inner spaces.
 */
fun normalizeSearchCode(code: String): String = code.trim().filterNot { it.isWhitespace() }
