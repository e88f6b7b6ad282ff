package unnamed

import android.content.Context

/**
 * Puts a text (an order number, an address, a vendor code) on the clipboard.
 */
class CopyTextManager(private val context: Context) {
    fun copy(text: String) {
        ClipboardUtils.copyToClipboard(text, context)
    }
}
