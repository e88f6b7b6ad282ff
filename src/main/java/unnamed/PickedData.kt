package unnamed

/**
 * An item with the count (or weight) the picker entered for it.
 */
data class PickedData(val item: PickerItem, val count: Int)
