package unnamed

/**
 * Picker result: the packing comment was saved and the order packed.
 */
class PackFinishCommand(val orderId: String) : BaseHelper()
