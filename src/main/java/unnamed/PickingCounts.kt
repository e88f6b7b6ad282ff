package unnamed

/**
 * The sizes of the picker tabs: items to pick, items to clarify and checked items (picked or
 * not available).
 */
data class PickingCounts(val picking: Int, val clarify: Int, val picked: Int)
