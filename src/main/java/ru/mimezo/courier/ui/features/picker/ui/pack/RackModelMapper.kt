/*
 * Maps a racks response into rack list items and builds the finish-packing operation from them.
 * mapRacks copies each rack and its cells into OrderItem and Cell values. convert turns those
 * items into a text summary, and buildCommentSummary builds an operation that carries only a
 * comment.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack

import ru.mimezo.courier.R
import unnamed.Cell
import unnamed.FinishPackingOperation
import unnamed.OrderItem
import unnamed.RacksResponse
import unnamed.ResourceProvider

/**
 * Mapper for [RacksResponse] to [OrderItem] mapping
 */
class RackModelMapper {
    fun mapRacks(response: RacksResponse): List<OrderItem> {
        // An empty response throws IllegalStateException here instead of producing an empty list.
        check(response.racks.isNotEmpty()) { "Racks must not be empty" }
        return response.racks.map { rack ->
            val cellList = rack.cells.map { cell ->
                Cell(cell.cellNumber, rack.rackId, cell.count)
            }
            OrderItem(
                rack.rackId,
                rack.code,
                rack.name,
                cellList,
            )
        }
    }

    fun convert(orderId: String, racks: List<OrderItem>): FinishPackingOperation {
        val text =
            buildString {
                append("Заказ $orderId")
                appendLine()
                // The resource gets the sum of totalCount over all racks, zero-total racks
                // included.
                append(ResourceProvider.getString(R.string.packageCount, racks.sumOf { it.totalCount }))
                // Zero-total racks are skipped, and within a rack only positive-count cells are
                // listed and joined with ", "; e.g. cell counts 2 and 0 give one "ячейка N,
                // пакетов 2" entry.
                racks.filter { it.totalCount > 0 }.forEach { rackItem ->
                    appendLine()
                    val cellsSummary =
                        rackItem.cells
                            .filter { it.count > 0 }
                            .joinToString { "ячейка ${it.cellNumber}, пакетов ${it.count}" }
                    append("— ${rackItem.name}: $cellsSummary")
                }
            }
        // The summary fills the text slot with a null comment, which is the reverse of
        // buildCommentSummary.
        return FinishPackingOperation(orderId, text, null)
    }

    fun buildCommentSummary(orderId: String, comment: String) = FinishPackingOperation(
        orderId,
        "",
        comment,
    )
}
