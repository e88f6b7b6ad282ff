/*
 * Tracks a picker's work on an order through the picking, packing, handing and payment stages,
 * backed by PickerApi, an in-memory order cache and the local flow state in OrderStateResolver.
 * Orders come from getPickerOrder, which serves the cache or falls back to fetchPickerOrder; that
 * fetch maps the response, stores it and pushes it to subscribers of getPickerOrders. Item lookups
 * zip the order with the cart from PickerCartManager, so an order item with no cart entry becomes
 * a NotPickedItem. A stage transition first calls the API unless the local flow state shows it was
 * already done, then calls setPickerStatus to refresh the cached order and the saved prefs status.
 * Finishing a stage then stops that stage's timer, treating TimerNotAvailableException as success.
 */
package ru.mimezo.courier.repository.picker

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import ru.mimezo.courier.model.timer.exceptions.TimerNotAvailableException
import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason
import ru.mimezo.courier.ui.features.picker.models.paymentlimit.PaymentLimitOverhead
import ru.mimezo.courier.ui.features.picker.ui.pack.RackModelMapper
import ru.mimezo.courier.ui.features.timer.models.TimerType
import unnamed.Order as Cart
import unnamed.CartConfirmationHolder
import unnamed.CartConfirmationItemMapper
import unnamed.CartConfirmationPayload
import unnamed.CartConfirmationRequest
import unnamed.CartConfirmationResponse
import unnamed.CartPickerItem
import unnamed.CartPickerOperation
import unnamed.Category
import unnamed.ClarifyType
import unnamed.ClarifyTypeItem
import io.reactivex.Completable
import unnamed.CourierInfoInteractor as CourierInfoRepository
import unnamed.CartItemPlain as DeletedItem
import unnamed.DeliveryStatus
import unnamed.FinishPickingRequest
import io.reactivex.Flowable
import unnamed.None
import unnamed.PickerItemImpl as NotPickedItem
import io.reactivex.Observable
import unnamed.Optional
import unnamed.OrderId
import unnamed.PickerItemDto
import unnamed.OrderStateResolver
import unnamed.OrdersPrefs
import unnamed.PackRepository
import unnamed.PickedItem
import unnamed.PickerApi
import unnamed.PickerExperiments
import unnamed.PickerItem
import unnamed.PickerModelMapper
import unnamed.PickerOrder
import unnamed.PickerOrderResponse
import unnamed.PickerReceiptRequest
import unnamed.PickerRepository
import unnamed.PutOrderPacketsOperationMapper
import unnamed.OrderItem as Rack
import unnamed.ReplaceItemResponse
import unnamed.ShiftRepository
import io.reactivex.Single
import unnamed.TimeManager
import timber.log.Timber
import unnamed.TimerRepository
import unnamed.RxExtensionsKt.completableIf
import unnamed.RxExtensionsKt.pairFactory as pairFunction
import unnamed.toOptional

/**
 * Apart from the order cache and its change subject, state lives in the injected collaborators:
 * carts in pickerCartManager, stage marks in pickerFlowStateManager, saved statuses in ordersPrefs
 * and the last confirmation in cartConfirmationHolder.
 */
class PickerRepositoryImpl(
    private val pickerCartManager: PickerCartManager,
    private val pickerModelMapper: PickerModelMapper,
    private val cartConfirmationPickerItemMapper: CartConfirmationItemMapper,
    private val rackModelMapper: RackModelMapper,
    private val putOrderPacketsOperationMapper: PutOrderPacketsOperationMapper,
    private val pickerFlowStateManager: OrderStateResolver,
    private val packRepository: PackRepository,
    private val shiftRepository: ShiftRepository,
    private val timerRepository: TimerRepository,
    private val courierInfoRepository: CourierInfoRepository,
    private val abProvider: PickerExperiments,
    private val cartConfirmationHolder: CartConfirmationHolder,
    private val pickerApi: PickerApi,
    private val ordersPrefs: OrdersPrefs,
    private val timeManager: TimeManager
) : PickerRepository {

    /**
     * A PublishSubject does not replay, so a new subscriber sees only orders stored after it
     * subscribed, not what is already cached.
     */
    private val orderChangesSubject = PublishSubject.create<PickerOrder>()
    /**
     * Keyed by order id; updateOrdersRepoStorage is the only writer and nothing in this class
     * removes an entry, so cancelPicking and clearCart leave the cached order in place.
     */
    private val ordersCache = LinkedHashMap<String, PickerOrder>()
    /**
     * hide() exposes the stream without letting callers cast it back to a subject and push orders
     * into it.
     */
    private val orderChanges: Observable<PickerOrder> = orderChangesSubject.hide()

    /**
     * If the order is already assigned locally, the API call is skipped, but setPickerStatus still
     * runs in both cases. Because setPickerStatus is called while the chain is built, it reads the
     * cached status before the API call happens.
     */
    override fun startPicking(orderId: String): Completable =
        Single.just(pickerFlowStateManager.isAssignedLocally(orderId))
            .flatMapCompletable { isStarted ->
                completableIf(!isStarted) {
                    pickerApi.startPicking(OrderId(orderId))
                        .doOnComplete { pickerFlowStateManager.markPicking(orderId) }
                }
            }
            .andThen(setPickerStatus(orderId, "picking"))

    /**
     * The API call is made only when the resolved state is DeliveryStatus.Completed; a None state
     * (order not cached) or any other state goes straight to the status update.
     */
    override fun startPacking(orderId: String): Completable =
        getPickerFlowState(orderId)
            .flatMapCompletable { (flowState) ->
                completableIf(flowState is DeliveryStatus.Completed) {
                    pickerApi.startPacking(OrderId(orderId))
                        .doOnComplete { pickerFlowStateManager.markPacked(orderId) }
                }
            }
            .andThen(setPickerStatus(orderId, "packing"))

    /**
     * Reads only the cache and never fetches, so an order that has not been loaded yet yields None
     * even if the server knows it.
     */
    override fun getPickerFlowState(orderId: String): Single<Optional<DeliveryStatus>> =
        Single.just(ordersCache[orderId].toOptional())
            .map { (order) ->
                if (order != null) {
                    val cart = pickerCartManager.getCart(orderId)
                    pickerFlowStateManager.resolveOrderState(orderId, order, cart).toOptional()
                } else {
                    None
                }
            }

    /**
     * Sends the start of handing to the server and saves it locally.
     */
    override fun handing(orderId: String): Completable =
        getPickerFlowState(orderId)
            .flatMapCompletable { (flowState) ->
                pickerApi.startHanding(OrderId(orderId))
                    .doOnComplete { pickerFlowStateManager.markHanding(orderId) }
            }
            .andThen(setPickerStatus(orderId, "handing"))

    /**
     * Every order item without a cart entry is wrapped as a NotPickedItem by filterItems, and the
     * filter keeps those wrappers.
     */
    override fun getNotPickedItems(orderId: String): Single<List<NotPickedItem>> =
        getPickerOrder(orderId).filterItems(NotPickedItem::class.java)

    /**
     * Moves the local flow state back to the packed mark, the same mark startPacking sets after
     * its API call succeeds.
     */
    override fun resetPacking(orderId: String) {
        pickerFlowStateManager.markPacked(orderId)
    }

    /**
     * Loads the order first, fetching it when it is not cached, and then discards it; the cart
     * itself comes from pickerCartManager.
     */
    override fun getCart(orderId: String): Single<Cart> =
        getPickerOrder(orderId)
            .flatMap { Single.just(pickerCartManager.getCart(orderId)) }

    /**
     * Packaging info from the order's place is converted to a summary. If any earlier step fails,
     * including loading the order, the summary is built from the order comment and the rack list
     * is empty. The summary is sent, then the racks are stored; putOrderPackets ignores its own
     * errors. After that the prefs status becomes complete and the packing timer is stopped.
     */
    override fun finishPacking(orderId: String): Completable =
        getPickerOrder(orderId)
            .flatMap { packRepository.getOrderPackageInfo(orderId, it.placeId) }
            .map { racks -> racks to rackModelMapper.convert(orderId, racks) }
            .onErrorResumeNext { _: Throwable ->
                packRepository.getOrderComment(orderId)
                    .map { code -> Pair(emptyList<Rack>(), rackModelMapper.buildCommentSummary(orderId, code.orEmpty())) }
            }
            .flatMap { pair -> pickerApi.finishPacking(pair.second).toSingleDefault(pair.first) }
            .flatMapCompletable { racks -> putOrderPackets(orderId, racks) }
            .andThen(markOrderCompleted(orderId))
            .andThen(
                timerRepository.stopTimer(orderId, TimerType.TIMER_PACKING)
                    .onErrorComplete { throwable -> throwable is TimerNotAvailableException }
            )

    /**
     * Loading the order is only a guard: if it fails, the finish call, the prefs update and the
     * timer stop do not run.
     */
    override fun finishHanding(orderId: String): Completable =
        getPickerOrder(orderId)
            .flatMapCompletable { pickerApi.finishHanding(OrderId(orderId)) }
            .andThen(markOrderCompleted(orderId))
            .andThen(
                timerRepository.stopTimer(orderId, TimerType.TIMER_HANDING)
                    .onErrorComplete { throwable -> throwable is TimerNotAvailableException }
            )

    /**
     * first throws NoSuchElementException when no item has the id, so the Single fails;
     * getPickerItemOrEmpty and findPickerItem return None instead.
     */
    override fun getPickerItem(orderId: String, itemId: String): Single<PickerItem> =
        getPickerOrder(orderId).filterItems(PickerItem::class.java)
            .map { items -> items.first { it.item.id == itemId } }

    override fun getPickerItemOrEmpty(orderId: String, itemId: String): Single<Optional<PickerItem>> =
        getPickerOrder(orderId).filterItems(PickerItem::class.java)
            .map { items -> items.find { it.item.id == itemId }.toOptional() }

    /**
     * Clears the carts of every order, unlike clearCart, which clears one.
     */
    override fun clearCarts() {
        pickerCartManager.clear()
    }

    /**
     * A dirty cart skips the sync and yields false; a clean one sends the picked items and yields
     * true. syncCart marks the cart dirty on success, so a retry after a failed finish call skips
     * the second sync. The order is fetched again only when the sync ran, then the status becomes
     * picked_up and the picking timer stops.
     */
    override fun finishPicking(orderId: String): Completable =
        getCart(orderId)
            .flatMap { cart ->
                if (cart.isDirty) {
                    Single.just(false)
                } else {
                    getPickedItems(orderId)
                        .flatMapCompletable { items -> syncCart(orderId, items) }
                        .andThen(Single.just(true))
                }
            }
            .flatMap { cartUpdated ->
                pickerApi.finishPicking(FinishPickingRequest(orderId)).andThen(Single.just(cartUpdated))
            }
            .flatMapCompletable { cartUpdated ->
                if (cartUpdated) fetchPickerOrder(orderId).ignoreElement() else Completable.complete()
            }
            .andThen(setPickerStatus(orderId, "picked_up"))
            .andThen(
                timerRepository.stopTimer(orderId, TimerType.TIMER_PICKING)
                    .onErrorComplete { throwable -> throwable is TimerNotAvailableException }
            )

    override fun getDeletedItems(orderId: String): Single<List<DeletedItem>> =
        getPickerOrder(orderId).filterItems(DeletedItem::class.java)

    /**
     * The picked items feed both the cart sync in finishPicking and the confirmation request in
     * syncCartConfirmation.
     */
    override fun getPickedItems(orderId: String): Single<List<PickedItem>> =
        getPickerOrder(orderId).filterItems(PickedItem::class.java)

    /**
     * Makes a network request on every call. The dedicated-picker flag is read when the response
     * arrives, and the mapped order replaces any cached copy and is emitted.
     */
    override fun fetchPickerOrder(orderId: String): Single<PickerOrder> =
        pickerApi.getPickerOrder(orderId)
            .map { response -> pickerModelMapper.map(response, shiftRepository.isDedicatedPickerMode()) }
            .doOnSuccess { updateOrdersRepoStorage(it) }

    override fun getCategories(orderId: String): Single<Map<String, Category>> =
        getPickerOrder(orderId)
            .map { it.categories }

    /**
     * The returned payload is stored in cartConfirmationHolder, which is what getCartConfirmation
     * reads later.
     */
    override fun syncCartConfirmation(orderId: String): Single<CartConfirmationResponse> =
        getPickedItems(orderId)
            .map { pickedItems -> pickedItems.map(cartConfirmationPickerItemMapper) }
            .flatMap { pickerApi.putCartConfirmation(CartConfirmationRequest(orderId, it)) }
            .doOnSuccess { cartConfirmationHolder.set(it.payload) }

    override fun getClarifyItems(orderId: String): Single<List<ClarifyTypeItem>> =
        getPickerOrder(orderId).clarifyItems()

    override fun getPickerOrders(): Observable<PickerOrder> = orderChanges

    /**
     * Reads the add-item experiment for the current courier id; the result does not depend on any
     * order.
     */
    override fun getCourierAvailability(): Single<Boolean> =
        courierInfoRepository.courierInfo.map { abProvider.isAddItemEnabled(it.id) }

    /**
     * An empty holder yields None.
     */
    override fun getCartConfirmation(): Single<Optional<CartConfirmationPayload>> =
        Single.just(cartConfirmationHolder.get().toOptional())

    override fun getItemClarifyReasons(): Single<List<ItemClarifyReason>> = Single.just(abProvider.getReplaceReasons())

    override fun getDeleteReasons(): Single<List<ItemClarifyReason>> = Single.just(abProvider.getDeleteReasons())

    /**
     * Goes straight to the API and bypasses the order cache; a null category or query is passed to
     * the request mapper unchanged.
     */
    override fun getPickerItems(orderId: String, categoryId: String?, query: String?): Single<List<PickerItem>> =
        pickerApi.getPickerItems(pickerModelMapper.mapItemsRequest(orderId, categoryId, query))
            .map { response -> pickerModelMapper.mapItems(response, orderId) }

    override fun findPickerItem(orderId: String, itemId: String): Single<Optional<PickerItem>> =
        getPickerOrder(orderId).filterItems(PickerItem::class.java)
            .map { items -> items.find { it.item.id == itemId }.toOptional() }

    /**
     * Skipped when the order is already marked picked up locally. A 409 or 429 reply starts
     * polling through retryOnStatusError, and the receipt is saved as sent only when the post or
     * that polling completes. Then the status becomes paid and the payment timer stops.
     */
    override fun sendReceipt(orderId: String, qrString: String): Completable =
        Single.just(pickerFlowStateManager.isPickedUpLocally(orderId))
            .flatMapCompletable { isReceiptSent ->
                completableIf(!isReceiptSent) {
                    pickerApi.postPickerReceipt(orderId, PickerReceiptRequest.fromQrString(qrString))
                        .onErrorResumeNext { throwable -> retryOnStatusError(throwable, orderId) }
                        .doOnComplete { pickerFlowStateManager.saveReceiptWithQrCodeSent(orderId) }
                }
            }
            .andThen(setPickerStatus(orderId, "paid"))
            .andThen(
                timerRepository.stopTimer(orderId, TimerType.TIMER_PAYMENT)
                    .onErrorComplete { throwable -> throwable is TimerNotAvailableException }
            )

    /**
     * The cache is read when this method is called, not when the Single is subscribed.
     */
    override fun getPickerOrder(orderId: String): Single<PickerOrder> {
        val cachedItem = ordersCache[orderId]
        return if (cachedItem != null) {
            Single.just(cachedItem)
        } else {
            fetchPickerOrder(orderId)
        }
    }

    /**
     * Reads the overweight experiment for the current courier id.
     */
    override fun getCourierAvailabilityFlag(): Single<Boolean> =
        courierInfoRepository.courierInfo.map { abProvider.isOverweightTurnedOff(it.id) }

    /**
     * Sends the picked items with the local cart version as the revision. A 409 reply takes the
     * conflict path; any other error fails the Completable and is logged. On success the cart is
     * marked dirty, which finishPicking checks.
     */
    override fun syncCart(orderId: String, pickedItems: List<PickedItem>): Completable =
        getCart(orderId)
            .flatMap { cart ->
                val items = pickedItems.map { CartPickerItem(it) }
                val revision = cart.version
                pickerApi.putPickerCart(orderId, CartPickerOperation(items, revision))
                    .map {
                        // Records the revision the server returned, and the local cart object is
                        // passed on.
                        pickerCartManager.setRevision(orderId, it.revision)
                        cart
                    }
            }
            .onErrorResumeNext { throwable: Throwable ->
                // On a conflict the server cart is reloaded and the picked items are sent again
                when (throwable is HttpException && throwable.code() == 409) {
                    // syncPickedItems makes one more attempt with the server's revision; a failure
                    // there is not retried.
                    true -> syncPickedItems(orderId, pickedItems)
                    false -> Single.error(throwable)
                }
            }
            .doOnSuccess { it.markDirty() }
            .doOnError(Timber::e)
            .ignoreElement()

    /**
     * A 422 reply becomes PaymentLimitOverhead, and any other error is passed on unchanged. On
     * success a PickedItem is built locally from the request data, not from a server response.
     */
    override fun addItem(clarifyItem: ClarifyTypeItem): Single<PickedItem> =
        pickerApi.addItemsInPickingOrder(clarifyItem.item.orderId, pickerModelMapper.mapAddItemRequest(clarifyItem))
            .onErrorResumeNext { throwable ->
                if (throwable is HttpException && throwable.code() == 422) {
                    Completable.error(PaymentLimitOverhead())
                } else {
                    Completable.error(throwable)
                }
            }
            .toSingle {
                // An Add takes its quantity and a Simple or Replace its count. If that is null, or
                // the type is another kind, the item's quantity is used, then 0. For example, an
                // Add of 3 gives 3, and an unknown type with a null item quantity gives 0.
                val quantity = when (clarifyItem.clarifyType) {
                    is ClarifyType.Add -> (clarifyItem.clarifyType as ClarifyType.Add).quantity
                    is ClarifyType.Simple -> (clarifyItem.clarifyType as ClarifyType.Simple).count
                    is ClarifyType.Replace -> (clarifyItem.clarifyType as ClarifyType.Replace).count
                    else -> null
                } ?: clarifyItem.item.quantity ?: 0
                // For a replacement the picked item is the substitute product, not the original
                // one.
                val item = if (clarifyItem.clarifyType is ClarifyType.Replace) {
                    (clarifyItem.clarifyType as ClarifyType.Replace).item
                } else {
                    clarifyItem.item
                }
                // Weighted items carry the amount in weightedQuantity; all other items carry it in
                // quantity.
                val pickedOrderItem = when (item.isWeighted) {
                    true -> item.copy(weightedQuantity = quantity)
                    false -> item.copy(quantity = quantity)
                }
                // The third argument is passed as true and the pick time comes from timeManager.
                PickedItem(pickedOrderItem, quantity, true, timeManager.now())
            }
            .doOnSuccess { pickedItem ->
                cacheItemReplacement(clarifyItem, pickedItem)
            }

    /**
     * A 422 reply becomes PaymentLimitOverhead. The substitute is then taken from the returned
     * item list, and the result is written into the cached order.
     */
    override fun replaceItem(clarifyItem: ClarifyTypeItem): Single<PickedItem> =
        pickerApi.replaceItemsInPickingOrder(clarifyItem.item.orderId, pickerModelMapper.mapReplaceItemRequest(clarifyItem))
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is HttpException && throwable.code() == 422) {
                    Single.error(PaymentLimitOverhead())
                } else {
                    Single.error(throwable)
                }
            }
            .map<PickerOrderResponse.Item> { response ->
                response.items.first {
                    // For a type other than Replace the id compared is null. first then throws
                    // unless some item's id is null.
                    it.id == (clarifyItem.clarifyType as? ClarifyType.Replace)?.item?.id
                }
            }
            .map { item ->
                val quantity = when (clarifyItem.clarifyType) {
                    is ClarifyType.Replace -> (clarifyItem.clarifyType as ClarifyType.Replace).count
                    is ClarifyType.Simple -> (clarifyItem.clarifyType as ClarifyType.Simple).count
                    else -> null
                }
                // The quantity is null for any type other than Replace or Simple; the mapper
                // receives it as is.
                pickerModelMapper.mapReplacedItem(item, clarifyItem.item.orderId, clarifyItem.item.currency, quantity)
            }
            .doOnSuccess { pickedItem ->
                cacheItemReplacement(clarifyItem, pickedItem)
            }

    override fun getClarifyReasons(): Single<List<ItemClarifyReason>> = Single.just(abProvider.getClarifyReasons())

    /**
     * Writes the in-memory carts through pickerCartManager; this class never calls it on its own.
     */
    override fun saveCartToPersistentStorage() {
        pickerCartManager.persistCarts()
    }

    /**
     * The receipt could not be scanned, so the order is marked as needing a photo of the receipt.
     */
    override fun markSupportRequested(orderId: String) {
        pickerFlowStateManager.markPaid(orderId)
    }

    /**
     * Only the local flow state is cleared; there is no API call, and the cached order and cart
     * stay.
     */
    override fun cancelPicking(orderId: String): Completable =
        Completable.fromAction { pickerFlowStateManager.clearOrder(orderId) }

    /**
     * fromAction defers the clearing until subscription.
     */
    override fun clearCart(orderId: String): Completable =
        Completable.fromAction { pickerCartManager.clear(orderId) }

    /**
     * fromCallable checks emptiness at subscription time, not when this method is called.
     */
    override fun isCartEmpty(): Single<Boolean> =
        Single.fromCallable { pickerCartManager.isEmpty() }

    /**
     * Reloads the order when its cached status differs from [expectedStatus] and stores the status in the prefs.
     */
    private fun setPickerStatus(orderId: String, expectedStatus: String): Completable {
        // Read when the chain is assembled, so a fetch that runs earlier in the caller's chain
        // does not change this comparison.
        val cachedStatus = ordersCache[orderId]?.status
        return (if (cachedStatus == expectedStatus) {
            Completable.complete()
        } else {
            // The refreshed order goes through updateOrdersRepoStorage, so subscribers see the new
            // status.
            fetchPickerOrder(orderId).ignoreElement()
        }).andThen(
            Completable.fromCallable {
                // If the prefs return no list, nothing is saved. If no order has the number, the
                // list is saved back unchanged. The matching entry is changed in place.
                ordersPrefs.getOrders()?.let { orders ->
                    orders.firstOrNull { it.orderNumber == orderId }?.status = expectedStatus
                    ordersPrefs.saveOrders(orders)
                }
            }
        )
    }

    /**
     * Writes complete into the prefs entry only; the cached order and the local flow state are
     * left as they are.
     */
    private fun markOrderCompleted(orderId: String): Completable =
        Completable.fromCallable {
            ordersPrefs.getOrders()?.let { orders ->
                orders.firstOrNull { it.orderNumber == orderId }?.status = "complete"
                ordersPrefs.saveOrders(orders)
            }
        }

    /**
     * Polls the order after a conflict or rate limit response until it reaches the handing status.
     */
    private fun retryOnStatusError(throwable: Throwable, orderId: String): Completable =
        if (throwable is HttpException && (throwable.code() == 409 || throwable.code() == 429)) {
            // Each value is delayed by two seconds, then the order requests run one after another
            // through concatMap. takeUntil stops at the first response whose status is handing, at
            // most five responses are requested, and the Completable completes when the requests
            // stop.
            Flowable.range(0, 5)
                .concatMap { attempt -> if (attempt == 5) Flowable.error(throwable) else Flowable.just(attempt) }
                .delay(2L, TimeUnit.SECONDS)
                .concatMap { pickerApi.getPickerOrder(orderId).toFlowable() }
                .takeUntil { response: PickerOrderResponse -> response.order.status == "handing" }
                .flatMapCompletable { Completable.complete() }
        } else {
            Completable.error(throwable)
        }

    /**
     * The server cart's revision is stored first and then used for the put, so the retry matches
     * the server. The local cart is returned so that syncCart can mark it dirty.
     */
    private fun syncPickedItems(orderId: String, pickedItems: List<PickedItem>): Single<Cart> =
        pickerApi.getPickerCart(orderId)
            .doOnSuccess { pickerCartManager.setRevision(orderId, it.revision) }
            .flatMap { cartPickerOperation ->
                val items = pickedItems.map { CartPickerItem(it) }
                pickerApi.putPickerCart(orderId, CartPickerOperation(items, cartPickerOperation.revision))
            }
            .flatMap { getCart(orderId) }

    /**
     * Any error from storing packets is dropped, so finishPacking continues.
     */
    private fun putOrderPackets(orderId: String, racks: List<Rack>): Completable =
        pickerApi.putOrderPackets(putOrderPacketsOperationMapper.map(orderId, racks))
            .onErrorComplete()

    /**
     * Resolves every order item against the cart; note that the source single is subscribed again for the zip.
     */
    private fun <T : PickerItem> Single<PickerOrder>.filterItems(type: Class<T>): Single<List<T>> =
        flatMap {
            // A cart entry replaces the bare order item. An item with no entry becomes a
            // NotPickedItem, and filterIsInstance keeps only the requested type.
            zipWith(getCart(it.orderId), pairFunction())
                .map { (order, cart) ->
                    order.items
                        .map { item -> cart.getItem(item.id) ?: NotPickedItem(item) }
                        .filterIsInstance(type)
                }
        }

    /**
     * Also adds every cart item, including items the order does not list.
     */
    private fun Single<PickerOrder>.clarifyItems(): Single<List<ClarifyTypeItem>> =
        flatMap {
            // distinct removes a cart item that appears twice, once through getItem and once
            // through getItems.
            zipWith(getCart(it.orderId), pairFunction())
                .map { (order, cart) ->
                    order.items
                        .map { item -> cart.getItem(item.id) ?: NotPickedItem(item) }
                        .plus(cart.getItems())
                        .filterIsInstance(ClarifyTypeItem::class.java)
                        .distinct()
                }
        }

    /**
     * Does nothing when the order is not cached. Every item with the clarified id is swapped for
     * the picked item, and the item is added at the end if none matched. For example, items a, b,
     * c with b clarified give a, new, c, while an unknown id gives a, b, c, new.
     */
    private fun cacheItemReplacement(clarifyItem: ClarifyTypeItem, pickedItem: PickedItem) {
        val items = ArrayList<PickerItemDto>()
        val order = ordersCache[clarifyItem.item.orderId]
        if (order != null) {
            var replaced = false
            for (item in order.items) {
                if (item.id == clarifyItem.item.id) {
                    items.add(pickedItem.item)
                    replaced = true
                    continue
                }
                items.add(item)
            }
            if (!replaced) {
                items.add(pickedItem.item)
            }
            // The copy keeps the order's subtype, so a dedicated picker order stays one and a
            // courier order stays one.
            val updatedOrder = when (order) {
                is PickerOrder.DedicatedPickerOrder -> order.copy(order.orderId, items, order.categories, order.customer, order.comment, order.realTotal, order.clientTotal, order.currency, order.requireApproval, order.flowType, order.brandId, order.placeId, order.courierName, order.courierPhone, order.totalWeight, order.status, order.customerPhone)
                is PickerOrder.CourierPickerOrder -> order.copy(order.orderId, items, order.categories, order.customer, order.comment, order.realTotal, order.clientTotal, order.currency, order.requireApproval, order.flowType, order.brandId, order.placeId, order.courierName, order.courierPhone, order.totalWeight, order.status, order.customerPhone)
                else -> order
            }
            // An order of any other subtype is stored and emitted again unchanged.
            updateOrdersRepoStorage(updatedOrder)
        }
    }

    /**
     * The only writer of the cache; each fetch and each item replacement passes through it, so the
     * cache and the change stream stay in step.
     */
    private fun updateOrdersRepoStorage(pickerOrder: PickerOrder) {
        ordersCache[pickerOrder.orderId] = pickerOrder
        orderChangesSubject.onNext(pickerOrder)
    }
}
