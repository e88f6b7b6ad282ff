package unnamed

/**
 * The courier asked to reload after a connection error.
 */
object RefreshEvent
