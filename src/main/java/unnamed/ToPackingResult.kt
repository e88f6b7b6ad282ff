package unnamed

/**
 * Picker result: the order goes on to packing.
 */
object ToPackingResult : BaseHelper()
