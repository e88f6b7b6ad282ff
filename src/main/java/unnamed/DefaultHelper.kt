package unnamed

/**
 * Picker result: an item was marked as not available.
 */
object DefaultHelper : BaseHelper()
