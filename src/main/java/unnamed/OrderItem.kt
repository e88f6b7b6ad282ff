package unnamed

/**
 * A rack of the place with the packets the order put in its cells.
 */
data class OrderItem(
    val id: Int,
    val code: String,
    val name: String,
    val cells: List<Cell>
) {
    /**
     * All packets in this rack, over all its cells.
     */
    val totalCount: Int
        get() = cells.sumOf { it.count }
}
