package unnamed

import android.view.View
import ru.mimezo.courier.R

/**
 * The text of a cell row of the packing sheet: the cell number and its packages, or the prompt
 * to choose a cell.
 */
class MultideliveryItem(item: CellListItem) {
    private val cell: Cell? = (item as? CellWrapper)?.cell

    val title: String = if (cell != null) {
        ResourceProvider.getString(R.string.pack_cell_title, cell.cellNumber)
    } else {
        ResourceProvider.getString(R.string.pack_choose_cell)
    }

    val subtitle: String? = null

    val detail: String? = cell?.count?.toString()

    val subtitleVisibility: Int = View.GONE

    val detailVisibility: Int = if (detail == null) View.GONE else View.VISIBLE
}
