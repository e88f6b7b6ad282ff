package unnamed

import android.content.Context
import ru.mimezo.courier.R

/**
 * The section titles of the picked tab.
 */
class PickedHelper(private val context: Context) {

    fun availableItemsTitle(): String = context.getString(R.string.picker_picked_tab_title)

    fun unavailableItemsTitle(): String = context.getString(R.string.picker_unavailable_items_title)
}
