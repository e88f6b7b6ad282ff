package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Packing of a dedicated picker's order: the racks of its place, the cells chosen for its
 * packages and their counts, the packing comment and the packed mark (PackRepository). The place
 * is read from the picker order.
 */
class PackInteractor(
    private val packRepository: PackRepository,
    private val pickerRepository: PickerRepository
) {
    /**
     * Emits on every cell change: true when a cell was added.
     */
    fun getOrderPack(): Observable<Boolean> = packRepository.packageChanges

    fun getPackInfo(orderId: String): Single<List<OrderItem>> =
        placeId(orderId).flatMap { packRepository.getOrderPackageInfo(orderId, it) }

    fun getRack(orderId: String, rackId: Int): Single<OptionalPosition<OrderItem>> =
        placeId(orderId).flatMap { packRepository.getRackInfo(orderId, it, rackId) }

    /**
     * Puts packages into the cell numbered newNumber of the rack; a cell number that was chosen
     * before (cellNumber) is replaced by it.
     */
    fun updateCell(orderId: String, rackId: Int, cellNumber: Int?, newNumber: Int): Completable =
        placeId(orderId).flatMapCompletable { packRepository.addCell(orderId, it, rackId, cellNumber, newNumber) }

    fun updateCellCount(orderId: String, rackId: Int, cellNumber: Int, count: Int): Completable =
        packRepository.updateCell(orderId, rackId, cellNumber, count)

    fun saveComment(orderId: String, comment: String): Completable =
        packRepository.saveComment(orderId, comment)

    fun getRackComment(orderId: String): Single<String?> =
        packRepository.getOrderComment(orderId)

    fun isPacked(orderId: String): Single<Boolean> =
        packRepository.getPackingStatus(orderId)

    fun setPacking(orderId: String, isPacked: Boolean): Completable =
        packRepository.setPackingStatus(orderId, isPacked)

    private fun placeId(orderId: String): Single<Int> =
        pickerRepository.getPickerOrder(orderId).map { it.placeId }
}
