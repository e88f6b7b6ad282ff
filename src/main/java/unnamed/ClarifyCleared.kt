package unnamed

/**
 * Picker result: an item's clarification was turned into a deletion.
 */
object ClarifyCleared : BaseHelper()
