package unnamed

import android.content.res.Resources

/**
 * Reads a text from the resources; a text that cannot be found gives null.
 */
class LocalizedStrings {

    fun localize(text: () -> String?): String? =
        try {
            text()
        } catch (e: Resources.NotFoundException) {
            null
        }

    companion object {
        @JvmStatic
        val instance = LocalizedStrings()
    }
}
