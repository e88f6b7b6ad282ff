/*
 * Keeps the packing state of each order in memory: rack layouts fetched from the gateway, the
 * cells chosen for the order, a comment and a packed flag. getOrderPackageInfo joins the cached
 * racks with the chosen cells by rackId. addCell and updateCell edit the per-order cell lists in
 * place and emit on packageChanges. The emitted value is true when a cell was appended and false
 * when an existing cell was replaced or its count changed.
 */
package ru.mimezo.courier.repository.racks

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.ui.features.picker.ui.pack.RackModelMapper
import unnamed.Cell
import unnamed.OptionalPosition
import unnamed.OrderGateway
import unnamed.OrderItem
import unnamed.PackRepository

class PackRepositoryImpl(
    private val pickerService: OrderGateway,
    private val rackModelMapper: RackModelMapper
) : PackRepository {

    /**
     * Racks are fetched by placeId but cached by orderId, so the first placeId used for an order
     * decides what later calls return.
     */
    private val racksCache = LinkedHashMap<String, List<OrderItem>>()
    private val cellsCache = LinkedHashMap<String, MutableList<Cell>>()
    private val commentCache = LinkedHashMap<String, String>()

    private val packingStatusCache = LinkedHashMap<String, Boolean>()

    /**
     * hide exposes only an Observable, so callers cannot push values into the subject themselves.
     */
    private val packageChangedSubject = PublishSubject.create<Boolean>()
    override val packageChanges: Observable<Boolean> = packageChangedSubject.hide()

    override fun getOrderPackageInfo(orderId: String, placeId: Int): Single<List<OrderItem>> {
        return getRacksForOrder(orderId, placeId)
            .map { racks ->
                val cellsForOrder = cellsCache[orderId].orEmpty()
                // Each rack copy keeps only this order's chosen cells with a matching rackId, and
                // a rack with none gets an empty list. The cached racks themselves are left
                // unchanged.
                racks.map { rack -> rack.copy(cells = cellsForOrder.filter { it.rackId == rack.id }) }
            }
    }

    override fun getRackInfo(orderId: String, placeId: Int, rackId: Int): Single<OptionalPosition<OrderItem>> {
        return getOrderPackageInfo(orderId, placeId)
            .map(RackFinder(rackId))
    }

    override fun getOrderComment(orderId: String): Single<String?> {
        // A missing comment comes back as an empty string, never null, even though the type allows
        // null.
        return Single.just(commentCache[orderId].orEmpty())
    }

    override fun getCell(orderId: String, placeId: Int, column: Int, row: Int): Single<OptionalPosition<Cell>> {
        // column is matched against rackId and row against cellNumber, and a cell already chosen
        // for the order is returned without fetching racks.
        val alreadyAdded = cellsCache[orderId]?.find { it.rackId == column && it.cellNumber == row }

        return if (alreadyAdded != null) {
            Single.just(OptionalPosition(alreadyAdded))
        } else
            getRacksForOrder(orderId, placeId)
                .map(CellFinder(column, row))
    }

    private fun getRacksForOrder(orderId: String, placeId: Int): Single<List<OrderItem>> {
        // Only a successful fetch is stored, so after a failed fetch the next call tries the
        // gateway again.
        return if (racksCache.containsKey(orderId)) {
            Single.just(racksCache[orderId])
        } else {
            getRacks(placeId).doOnSuccess { racksCache[orderId] = it }
        }
    }

    override fun getRacks(placeId: Int): Single<List<OrderItem>> {
        return pickerService.getRacks(placeId)
            .map(rackModelMapper::mapRacks)
    }

    override fun addCell(orderId: String, placeId: Int, column: Int, oldRow: Int?, row: Int): Completable {
        var added = false
        // The list is read when addCell is called, before getCell runs. If the order has no cells
        // yet, the success path stores a new list.
        val sameOrderCells = cellsCache[orderId]
        return getCell(orderId, placeId, column, row)
            .doOnSuccess { cellVo ->
                val cell = cellVo.value ?: throw CellDoesNotExistException()

                if (sameOrderCells.isNullOrEmpty()) {
                    cellsCache[orderId] = mutableListOf(cell)
                    added = true
                } else {
                    // An existing cell at (column, row) is rejected unless row equals oldRow. For
                    // example, oldRow=3 and row=3 passes this check and goes on to replace the
                    // cell at row 3.
                    if (sameOrderCells.any { it.rackId == column && it.cellNumber == row && (oldRow == null || row != oldRow) }) {
                        throw CellAlreadyAddedException()
                    } else {
                        if (oldRow != null) {
                            val oldCellIndex = sameOrderCells.indexOfFirst { it.rackId == column && it.cellNumber == oldRow }
                            if (oldCellIndex != -1) {
                                // The replacement takes the new cell's data but keeps the old
                                // cell's count, and added stays false.
                                sameOrderCells[oldCellIndex] = cell.copy(count = sameOrderCells[oldCellIndex].count)
                            } else {
                                // If oldRow matches no cell, the new cell is appended instead.
                                sameOrderCells.add(cell)
                                added = true
                            }
                        } else {
                            sameOrderCells.add(cell)
                            added = true
                        }
                    }
                }
                // Any exception thrown above ends the Completable with an error before this
                // emission, so failures emit nothing.
                packageChangedSubject.onNext(added)
            }
            .ignoreElement()
    }

    override fun updateCell(orderId: String, column: Int, row: Int, value: Int): Completable {
        return Completable.create {
            val sameOrderCells = cellsCache[orderId]
            // A missing order or cell gives -1, and the call then completes without changing
            // anything or emitting.
            val changedCellIndex = sameOrderCells?.indexOfFirst { it.rackId == column && it.cellNumber == row } ?: -1
            if (changedCellIndex != -1) {
                val oldCell = sameOrderCells!![changedCellIndex]
                sameOrderCells[changedCellIndex] = oldCell.copy(count = value)
                packageChangedSubject.onNext(false)
            }
            it.onComplete()
        }
    }

    override fun saveComment(orderId: String, comment: String): Completable {
        // Only spaces and newlines at either end are trimmed, and the comment is stored only when
        // the Completable is subscribed.
        return Completable.fromAction { commentCache[orderId] = comment.trim(' ', '\n') }
    }

    override fun getPackingStatus(orderId: String): Single<Boolean> {
        // An order with no recorded status reads as not packed.
        return Single.just(packingStatusCache[orderId] ?: false)
    }

    override fun setPackingStatus(orderId: String, isPacked: Boolean): Completable {
        // Unlike saveComment, the flag is written at call time, whether or not the returned
        // Completable is ever subscribed.
        packingStatusCache[orderId] = isPacked
        return Completable.complete()
    }

    private class CellFinder(
        private val column: Int,
        private val row: Int
    ) : Function<List<OrderItem>, OptionalPosition<Cell>> {

        override fun apply(racks: List<OrderItem>): OptionalPosition<Cell> {
            // Cells from all racks are flattened and the first match is taken, and the result is
            // an empty position when nothing matches.
            val allCells = racks.flatMap(OrderItem::cells)
            return OptionalPosition(allCells.find { it.rackId == column && it.cellNumber == row })
        }
    }

    private class RackFinder(
        private val rackId: Int
    ) : Function<List<OrderItem>, OptionalPosition<OrderItem>> {

        override fun apply(racks: List<OrderItem>): OptionalPosition<OrderItem> {
            // The first rack with a matching id is used, and the result is an empty position when
            // none matches.
            return OptionalPosition(racks.find { it.id == rackId })
        }
    }
}
