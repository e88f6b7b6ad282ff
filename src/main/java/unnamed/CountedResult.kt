package unnamed

/**
 * Picker result: items were counted; the picker goes back to the picking tab with an animated hint.
 */
class CountedResult(val count: Int) : BaseHelper()
