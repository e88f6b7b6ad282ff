package unnamed

/**
 * Picker result: an item the picker added to the order was picked.
 */
class PickedAddResult(val pickedItem: PickedItem) : BaseHelper()
