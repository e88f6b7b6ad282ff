package unnamed

/**
 * Picker result: an item was removed from the cart.
 */
object DeletedHelper : BaseHelper()
