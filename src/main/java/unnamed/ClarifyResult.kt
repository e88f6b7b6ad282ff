package unnamed

/**
 * Picker result: an item was sent to the client for clarification.
 */
object ClarifyResult : BaseHelper()
