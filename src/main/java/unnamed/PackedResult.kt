package unnamed

/**
 * Picker result: the order is packed.
 */
class PackedResult(val orderId: String) : BaseHelper()
