package unnamed

/**
 * The button row that adds a row for one more package cell.
 */
class AddCellItem
