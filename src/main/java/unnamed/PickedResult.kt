package unnamed

/**
 * Picker result: an item was picked.
 */
class PickedResult(val pickedItem: PickedItem) : BaseHelper()
