package unnamed

/**
 * Picker result: the count or weight of a clarified item was changed.
 */
object ChangeItemCountOrWeightResult : BaseHelper()
