package unnamed

/**
 * Picker result: items were counted; the picker goes back to the picking tab.
 */
class ItemCountResult(val count: Int) : BaseHelper()
