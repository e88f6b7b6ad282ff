package unnamed

import ru.mimezo.courier.R

/**
 * The package counter of a cell row: the number of packages, or nothing for a row without a cell.
 * Minus is clickable while the count is above zero, plus whenever a cell is selected (the
 * presenter's bounds).
 */
class ItemCardModel(item: AbstractCourierBase) {
    val title: String = (item as? SelectedCellPackageCountItem)?.count?.toString().orEmpty()

    val subtitle: String =
        if (item is SelectedCellPackageCountItem) ResourceProvider.getString(R.string.pack_packages) else ""

    val isLeftIconEnabled: Boolean = item is SelectedCellPackageCountItem && item.count > 0

    val isRightIconEnabled: Boolean = item is SelectedCellPackageCountItem
}
