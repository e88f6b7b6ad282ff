package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The racks of a place and, per order, the cells chosen for its packages, the packing comment and
 * whether it is packed (PackRepositoryImpl).
 */
interface PackRepository {
    val packageChanges: Observable<Boolean>

    fun getOrderPackageInfo(orderId: String, placeId: Int): Single<List<OrderItem>>

    fun getRackInfo(orderId: String, placeId: Int, rackId: Int): Single<OptionalPosition<OrderItem>>

    fun getOrderComment(orderId: String): Single<String?>

    fun getCell(orderId: String, placeId: Int, column: Int, row: Int): Single<OptionalPosition<Cell>>

    fun getRacks(placeId: Int): Single<List<OrderItem>>

    fun addCell(orderId: String, placeId: Int, column: Int, oldRow: Int?, row: Int): Completable

    fun updateCell(orderId: String, column: Int, row: Int, value: Int): Completable

    fun saveComment(orderId: String, comment: String): Completable

    fun getPackingStatus(orderId: String): Single<Boolean>

    fun setPackingStatus(orderId: String, isPacked: Boolean): Completable
}
