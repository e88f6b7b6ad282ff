/*
 * Declares the picker's data operations on orders and their carts, mostly as RxJava types.
 * Completable is used for steps that only succeed or fail and Single for one value. Observable
 * appears only for the stream of picker orders. Lookups that may find nothing return Optional,
 * while getPickerItem returns the item itself.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason

/**
 * The picker's orders, carts and the picking, packing and handing steps on the server
 * (PickerRepositoryImpl).
 */
interface PickerRepository {
    fun startPicking(orderId: String): Completable

    fun startPacking(orderId: String): Completable

    fun getPickerFlowState(orderId: String): Single<Optional<DeliveryStatus>>

    fun handing(orderId: String): Completable

    fun getNotPickedItems(orderId: String): Single<List<PickerItemImpl>>

    /**
     * This is one of four members, with clearCarts, saveCartToPersistentStorage and
     * markSupportRequested, that return no Rx type, so the caller gets no completion or failure
     * signal.
     */
    fun resetPacking(orderId: String)

    fun getCart(orderId: String): Single<Order>

    fun finishPacking(orderId: String): Completable

    fun finishHanding(orderId: String): Completable

    fun getPickerItem(orderId: String, itemId: String): Single<PickerItem>

    /**
     * Unlike getPickerItem, the result is wrapped in Optional so that absence can come back as a
     * value.
     */
    fun getPickerItemOrEmpty(orderId: String, itemId: String): Single<Optional<PickerItem>>

    fun clearCarts()

    fun finishPicking(orderId: String): Completable

    fun getDeletedItems(orderId: String): Single<List<CartItemPlain>>

    fun getPickedItems(orderId: String): Single<List<PickedItem>>

    fun fetchPickerOrder(orderId: String): Single<PickerOrder>

    fun getCategories(orderId: String): Single<Map<String, Category>>

    fun syncCartConfirmation(orderId: String): Single<CartConfirmationResponse>

    fun getClarifyItems(orderId: String): Single<List<ClarifyTypeItem>>

    fun getPickerOrders(): Observable<PickerOrder>

    fun getCourierAvailability(): Single<Boolean>

    fun getCartConfirmation(): Single<Optional<CartConfirmationPayload>>

    fun getItemClarifyReasons(): Single<List<ItemClarifyReason>>

    fun getDeleteReasons(): Single<List<ItemClarifyReason>>

    /**
     * Both filters are nullable; the interface fixes no meaning for null.
     */
    fun getPickerItems(orderId: String, categoryId: String?, query: String?): Single<List<PickerItem>>

    fun findPickerItem(orderId: String, itemId: String): Single<Optional<PickerItem>>

    fun sendReceipt(orderId: String, qrString: String): Completable

    fun getPickerOrder(orderId: String): Single<PickerOrder>

    fun getCourierAvailabilityFlag(): Single<Boolean>

    fun syncCart(orderId: String, pickedItems: List<PickedItem>): Completable

    fun addItem(clarifyItem: ClarifyTypeItem): Single<PickedItem>

    fun replaceItem(clarifyItem: ClarifyTypeItem): Single<PickedItem>

    fun getClarifyReasons(): Single<List<ItemClarifyReason>>

    fun saveCartToPersistentStorage()

    fun markSupportRequested(orderId: String)

    fun cancelPicking(orderId: String): Completable

    fun clearCart(orderId: String): Completable

    fun isCartEmpty(): Single<Boolean>
}
