package unnamed

/**
 * A rack row of the packing sheet: its name and code, and the packages put into its cells.
 */
class ShiftData(rack: OrderItem) {
    val title: String = rack.name

    val subtitle: String = rack.code

    val count: Int = rack.totalCount
}
