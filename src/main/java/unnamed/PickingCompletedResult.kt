package unnamed

/**
 * Picker result: picking of a dedicated picker's order is completed.
 */
class PickingCompletedResult(val orderId: String) : BaseHelper()
