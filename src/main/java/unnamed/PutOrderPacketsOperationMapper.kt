package unnamed

/**
 * The packets of an order: one per rack cell that holds at least one package.
 */
class PutOrderPacketsOperationMapper {
    fun map(orderId: String, racks: List<OrderItem>): PutOrderPacketsOperation =
        PutOrderPacketsOperation(
            orderId,
            racks.flatMap { rack ->
                rack.cells
                    .filter { it.count > 0 }
                    .map { PutOrderPacketsOperation.Packet(rack.id, it.cellNumber, it.count) }
            }
        )
}
