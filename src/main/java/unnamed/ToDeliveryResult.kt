package unnamed

/**
 * Picker result: the order goes on to delivery.
 */
object ToDeliveryResult : BaseHelper()
