package unnamed

/**
 * Picker result: the receipt could not be scanned and support was called.
 */
object SupportRequestedResult : BaseHelper()
