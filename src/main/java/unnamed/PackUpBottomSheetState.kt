package unnamed

/**
 * What the packing sheet shows: the racks of the place, or the cells of one rack.
 */
sealed class PackUpBottomSheetState

object RackList : PackUpBottomSheetState()

/**
 * The cells of a rack; count is the number of empty rows added for new packages.
 */
data class PackingCell(val item: OrderItem, val count: Int = 0) : PackUpBottomSheetState()
