/*
 * Coordinates the order-picking flow on top of PickerRepository. It reads an order's status, cart
 * and item lists, and turns picking actions such as picking, clarifying, removing and recording
 * reasons into changes to the cart object. Most cart-changing methods follow one pattern: load the
 * cart for the order, change it in memory, then run dispatchCartUpdating, which syncs the picked
 * items and saves the cart to persistent storage. The status checks map the optional
 * DeliveryStatus onto booleans, and getCompletionState combines order, cart, finish flag and open
 * clarifications into one completion state. pickerItemsCache is the one piece of mutable state,
 * and getPickerItemsCached is what writes it.
 */
package ru.mimezo.courier.ui.features.picker

import java.util.concurrent.Callable
import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason
import ru.mimezo.courier.ui.features.picker.ui.main.models.EmptyCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.NeedsHandingCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.NeedsPackingCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.NotEmptyCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.ReceiptSentCompleted
import ru.mimezo.courier.utils.announce.AnnounceManager
import unnamed.PickedItem as ActiveCartItem
import unnamed.CartConfirmationPayload
import unnamed.CartConfirmationResponse
import unnamed.CartItemPlain
import unnamed.Category
import unnamed.ClarifyTypeItem as ClarifyItem
import unnamed.ClarifyType
import unnamed.DeliveryStatus
import unnamed.PickerItemImpl as ModelWrapper
import unnamed.NamedValue
import unnamed.NewOrderAnnounceCommand
import unnamed.NoneCompleted as NotCompleted
import unnamed.NavigationCommand
import unnamed.OrderNotifier
import unnamed.Order as PickerCart
import unnamed.PickerDeliveryStarter
import unnamed.PickerItem
import unnamed.PickerItemWrapper
import unnamed.PickerOrder
import unnamed.PickerRepository
import unnamed.NamedValue as PickingCompletionState
import unnamed.OrderListItemData
import unnamed.PickingCounts
import unnamed.Quadruple
import unnamed.PickedData as RoomCartItem
import unnamed.RxExtensionsKt as RxUtils
import unnamed.TimeManager
import unnamed.None
import unnamed.Optional
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.functions.Function
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * timeManager supplies the timestamps for new cart entries and is also handed to the cart's own
 * write methods.
 */
class PickerInteractor(
    private val pickerRepository: PickerRepository,
    private val pickerDeliveryStarter: PickerDeliveryStarter,
    private val timeManager: TimeManager,
    private val announceManager: AnnounceManager,
    orderNotificationHelper: OrderNotifier
) {
    /**
     * Holds the last list returned by getPickerItemsCached. It is replaced whole on each
     * successful load and left unchanged when a load fails, and it starts empty, so readers before
     * the first load see no items.
     */
    var pickerItemsCache: List<PickerItem> = emptyList()

    fun getPickingStatusOptional(orderId: String): Single<Optional<DeliveryStatus>> =
        pickerRepository.getPickerFlowState(orderId)

    fun getPickingRecord(orderId: String): Single<PickerOrder> =
        pickerRepository.getPickerOrder(orderId)

    /**
     * Works as a deny-list: the lambda destructures the Optional to its status, the eight statuses
     * named below give false, and every other status value counts as in progress.
     */
    fun isPickingInProgress(orderId: String): Single<Boolean> =
        getPickingStatusOptional(orderId).map(Function<Optional<DeliveryStatus>, Boolean> { (status) ->
            when (status) {
                is DeliveryStatus.Cancelled,
                is DeliveryStatus.PickingFinished,
                is DeliveryStatus.Packing,
                is DeliveryStatus.Handing,
                is DeliveryStatus.New,
                is DeliveryStatus.Failed,
                is DeliveryStatus.Paid,
                is DeliveryStatus.Completed ->
                    false
                else ->
                    true
            }
        })

    /**
     * Works as an allow-list: only the five statuses named below give true, and Cancelled, New,
     * Failed or any other value gives false. Packing, Handing, Paid and Completed are therefore
     * finished here and also not in progress in isPickingInProgress.
     */
    fun isPickingFinished(orderId: String): Single<Boolean> =
        getPickingStatusOptional(orderId).map(Function<Optional<DeliveryStatus>, Boolean> { (status) ->
            when (status) {
                is DeliveryStatus.PickingFinished,
                is DeliveryStatus.Packing,
                is DeliveryStatus.Handing,
                is DeliveryStatus.Paid,
                is DeliveryStatus.Completed ->
                    true
                else ->
                    false
            }
        })

    // A stored item is taken as it is; otherwise the item is looked up in the cart.
    fun getPickerItem(
        orderId: String,
        itemId: String
    ): Single<PickerItemWrapper> =
        pickerRepository.findPickerItem(orderId, itemId).flatMap(Function<Optional<PickerItem>, Single<PickerItemWrapper>> { pickerItemOptional ->
            when (pickerItemOptional) {
                // A stored picker item is wrapped with true as the second argument, which pickItem
                // later reads as isPicked to choose replaceItem over addItem.
                !is None ->
                    Single.just(
                        PickerItemWrapper(
                            pickerItemOptional.toNullable()!!,
                            true
                        )
                    )

                else ->
                    getCart(orderId)
                        .map(Function<PickerCart, PickerItemWrapper> { pickerCart ->
                            val cartItem = pickerCart.getItems().firstOrNull { it.item.id == itemId }
                            // Matching is on the order item id inside each cart entry; if several
                            // entries share the id, the first one wins.
                            if (cartItem != null) {
                                PickerItemWrapper(cartItem, false)
                            } else {
                                // A missing item fails the Single with ItemNotExistException
                                // instead of emitting an empty wrapper.
                                throw ItemNotExistException()
                            }
                        })
            }
        })

    fun getPickingOrder(orderId: String): Single<PickerOrder> =
        pickerRepository.getPickerOrder(orderId)

    /**
     * The four repository reads are independent and zipped, so any one failing fails the whole
     * result; only list sizes are used.
     */
    fun getPickingCounts(orderId: String): Single<PickingCounts> =
        Single.zip(
            getItemsForPicking(orderId),
            getClarifyItems(orderId),
            getPickedItems(orderId),
            getNotAvailableItems(orderId),
            Function4<List<ModelWrapper>, List<ClarifyItem>, List<ActiveCartItem>, List<CartItemPlain>, PickingCounts> { forPicking, clarify, picked, notAvailable ->
                val checkedCount = picked.size + notAvailable.size
                // Checked means picked plus unavailable, and clarifications are counted apart: for
                // example, 5 left to pick, 2 to clarify, 3 picked and 1 unavailable give counts
                // (5, 2, 4).
                PickingCounts(forPicking.size, clarify.size, checkedCount)
            }
        )

    /**
     * The reads run in stages: order and cart together, then the finish flag, then the clarify
     * items. Each stage carries the earlier values forward in a Pair, then a Triple, then a
     * Quadruple.
     */
    fun getCompletionState(orderId: String): Single<PickingCompletionState> =
        Single.zip(
            pickerRepository.getPickerOrder(orderId),
            pickerRepository.getCart(orderId),
            RxUtils.pairFactory()
        ).flatMap(Function<Pair<PickerOrder, PickerCart>, Single<Triple<PickerOrder, PickerCart, Boolean>>> { (order, cart) ->
            isPickingFinished(orderId).map(Function<Boolean, Triple<PickerOrder, PickerCart, Boolean>> { isFinished ->
                Triple(order, cart, isFinished)
            })
        }).flatMap(Function<Triple<PickerOrder, PickerCart, Boolean>, Single<Quadruple<PickerOrder, PickerCart, Boolean, List<ClarifyItem>>>> { (order, cart, isFinished) ->
            getClarifyItems(orderId).map(Function<List<ClarifyItem>, Quadruple<PickerOrder, PickerCart, Boolean, List<ClarifyItem>>> { clarifyCartItems ->
                Quadruple(order, cart, isFinished, clarifyCartItems)
            })
        }).flatMap(Function<Quadruple<PickerOrder, PickerCart, Boolean, List<ClarifyItem>>, Single<out PickingCompletionState>> { (order, cart, isFinished, clarifyItems) ->
            if (isFinished) {
                // Once picking is finished, the raw order status string chooses the next step:
                // "packing" and "handing" map to their states, and any other string gives
                // ReceiptSentCompleted.
                when (order.status) {
                    "packing" -> Single.fromCallable(Callable { NeedsPackingCompleted() })
                    "handing" -> Single.fromCallable(Callable { NeedsHandingCompleted() })
                    else -> Single.fromCallable(Callable { ReceiptSentCompleted() })
                }
            } else {
                val orderItemIds = order.items.map { it.id }
                // Every order item id must be among the cart's active ids and no clarification may
                // be open. For example, order ids {a, b} with active ids {a, b, c} but one open
                // clarification give NotCompleted.
                val allItemsChecked =
                    cart.activeItemIds.containsAll(orderItemIds.toSet()) &&
                            clarifyItems.isEmpty()
                Single.fromCallable(
                    Callable<PickingCompletionState> {
                        if (allItemsChecked) {
                            // With everything checked, the result still depends on whether the
                            // cart holds any active item: NotEmptyCompleted if it does,
                            // EmptyCompleted if not.
                            if (cart.hasActiveItems())
                                NotEmptyCompleted()
                            else
                                EmptyCompleted()
                        } else {
                            NotCompleted()
                        }
                    }
                )
            }
        })

    fun resetOrder(orderId: String): Completable =
        pickerRepository.finishPacking(orderId)

    fun finishPicking(orderId: String): Completable =
        pickerRepository.finishPicking(orderId)

    fun cancelPicking(orderId: String): Completable =
        pickerRepository.cancelPicking(orderId)

    fun startDelivery(orderId: String): Single<NavigationCommand> =
        pickerDeliveryStarter.startDelivery(orderId)

    fun getPickerItemOptional(orderId: String, itemId: String): Single<Optional<PickerItem>> =
        pickerRepository.findPickerItem(orderId, itemId)

    fun findPickerItem(orderId: String, itemId: String): Single<PickerItem> =
        pickerRepository.getPickerItem(orderId, itemId)

    fun removeItemFromCart(orderId: String, itemId: String): Completable =
        pickerRepository.getCart(orderId)
            .flatMapCompletable(Function<PickerCart, CompletableSource> { cart ->
                cart.removeItem(itemId)
                // The item is removed from the in-memory cart before the sync runs, so the synced
                // picked list and the saved cart already reflect the removal.
                dispatchCartUpdating(orderId)
            })

    fun clearOrderPicks(orderId: String): Completable =
        pickerRepository.clearCart(orderId)

    fun clearCart(orderId: String): Completable =
        pickerRepository.clearCart(orderId)

    fun getPickedItems(orderId: String): Single<List<ActiveCartItem>> =
        pickerRepository.getPickedItems(orderId)

    fun getItemsForPicking(orderId: String): Single<List<ModelWrapper>> =
        pickerRepository.getNotPickedItems(orderId)

    fun getNotAvailableItems(orderId: String): Single<List<CartItemPlain>> =
        pickerRepository.getDeletedItems(orderId)

    fun getClarifyItems(orderId: String): Single<List<ClarifyItem>> =
        pickerRepository.getClarifyItems(orderId)

    fun getCart(orderId: String): Single<PickerCart> =
        pickerRepository.getCart(orderId)

    /**
     * Only one search value reaches the repository: barcode wins when it is non-null and code is
     * then ignored, and with both null the repository gets null.
     */
    fun getPickerItemsCached(
        orderId: String,
        barcode: String? = null,
        code: String? = null
    ): Single<List<PickerItem>> =
        pickerRepository.getPickerItems(orderId, null, barcode ?: code)
            .doOnSuccess(
                Consumer<List<PickerItem>> { items ->
                    pickerItemsCache = items
                }
            )

    fun updatePickedItem(pickedItem: ActiveCartItem): Completable =
        pickerRepository.getCart(pickedItem.item.orderId)
            .flatMapCompletable(Function<PickerCart, CompletableSource> { cart ->
                Completable.fromAction(Action {
                    // The write sits inside fromAction, so it runs only on subscription once the
                    // cart has loaded. andThen starts the sync only after the write has finished.
                    cart.putActiveItem(pickedItem, timeManager)
                }).andThen(dispatchCartUpdating(pickedItem.item.orderId))
            })

    /**
     * The cart load and the add or replace call are zipped, so the cart is changed only after both
     * succeed. Only clarify items of Replace type are accepted; anything else fails with
     * WrongPickerItemType.
     */
    fun pickItem(orderId: String, itemId: String): Single<ActiveCartItem> =
        Single.zip(
            getCart(orderId),
            getPickerItem(orderId, itemId)
                .flatMap(Function<PickerItemWrapper, Single<ActiveCartItem>> { itemWrapper ->
                    val pickedItem = itemWrapper.item
                    if (pickedItem is ClarifyItem &&
                        pickedItem.clarifyType is ClarifyType.Replace
                    ) {
                        // An item already stored as a picker item goes through replaceItem, while
                        // one found only in the cart goes through addItem.
                        if (itemWrapper.isPicked) {
                            pickerRepository.replaceItem(pickedItem)
                        } else {
                            pickerRepository.addItem(pickedItem)
                        }
                    } else {
                        throw WrongPickerItemType()
                    }
                }),
            RxUtils.pairFactory()
        ).flatMap(Function<Pair<PickerCart, ActiveCartItem>, Single<ActiveCartItem>> { (cart, newItem) ->
            cart.removeItem(itemId)
            // The old entry under itemId is removed first, and the new active item returned by the
            // repository is put in its place.
            cart.putActiveItem(newItem, timeManager)
            // newItem is emitted once dispatchCartUpdating completes. Because that chain turns
            // sync errors into completion, a failed sync still yields newItem.
            dispatchCartUpdating(orderId).toSingleDefault(newItem)
        })

    /**
     * Unlike pickItem, this neither looks the item up nor checks its clarify type: it always calls
     * replaceItem with the given clarify item.
     */
    fun pickClarified(orderId: String, clarifyItem: ClarifyItem): Single<ActiveCartItem> =
        Single.zip(
            getCart(orderId),
            pickerRepository.replaceItem(clarifyItem),
            RxUtils.pairFactory()
        ).flatMap(Function<Pair<PickerCart, ActiveCartItem>, Single<ActiveCartItem>> { (cart, newItem) ->
            cart.removeItem(clarifyItem.item.id)
            cart.putActiveItem(newItem, timeManager)
            dispatchCartUpdating(orderId).toSingleDefault(newItem)
        })

    fun getClarifyReasons(): Single<List<ItemClarifyReason>> = pickerRepository.getClarifyReasons()

    fun getItemClarifyReasons(): Single<List<ItemClarifyReason>> = pickerRepository.getItemClarifyReasons()

    fun getDeleteReasons(): Single<List<ItemClarifyReason>> = pickerRepository.getDeleteReasons()

    fun updateClarifyReason(
        pickerItem: PickerItem,
        reason: ItemClarifyReason
    ): Completable =
        pickerRepository.getCart(
            pickerItem.item.orderId
        ).flatMapCompletable(Function<PickerCart, CompletableSource> { cart ->
            Completable.fromAction(Action {
                // The reason is recorded as a plain cart entry stamped with timeManager.now(), not
                // as an active item, and the time manager is also passed to putItem.
                cart.putItem(
                    CartItemPlain(
                        pickerItem.item,
                        timeManager.now(),
                        reason
                    ),
                    timeManager
                )
            }).andThen(dispatchCartUpdating(pickerItem.item.orderId))
        })

    fun resetPicking(orderId: String) {
        pickerRepository.resetPacking(orderId)
    }

    fun startPicking(orderId: String): Completable =
        pickerRepository.startPicking(orderId).andThen(Completable.fromCallable(Callable<Unit> {
            // The announcement is queued only after the repository's startPicking completes; if
            // that call fails, no announcement is added.
            announceManager.addCommand(NewOrderAnnounceCommand(orderId))
        }))

    fun getOrderItems(orderId: String): Single<PickerOrder> =
        pickerRepository.getPickerOrder(orderId)

    // Builds a flat list: each category header is followed by its items.
    fun groupItemsByCategory(orderId: String, items: List<PickerItem>): Single<List<Any>> =
        pickerRepository.getCategories(orderId)
            .flatMap(Function<Map<String, Category>, Single<List<Any>>> { categories ->
                val groupedItems =
                    items.groupBy { categories[it.item.category] ?: Category.getEmpty() }
                // Items whose category key is missing from the map are grouped under
                // Category.getEmpty(), so they still appear, under one shared header.
                val result = mutableListOf<Any>()
                    .apply {
                        // groupBy keeps first-seen order, so categories follow the order in which
                        // their first item appears in items, and items keep their input order
                        // within a category.
                        for ((category, categoryItems) in groupedItems) {
                            val categoryHeader =
                                OrderListItemData(category.categoryName)
                            addAll(
                                listOf(categoryHeader) + categoryItems
                            )
                        }
                    }
                // An empty items list gives an empty result with no headers.
                Single.just(result)
            })

    fun assignQrCode(orderId: String, qrString: String): Completable =
        pickerRepository.sendReceipt(orderId, qrString)

    fun pickClarifiedItem(orderId: String, itemId: String): Single<ActiveCartItem> =
        Single.zip(
            getCart(orderId),
            getPickerItem(orderId, itemId)
                .flatMap(Function<PickerItemWrapper, Single<ActiveCartItem>> { pickerItemWrapper ->
                    val pickedItem = pickerItemWrapper.item
                    // Only clarifications that add an item are accepted here, and they are always picked,
                    // never resolved.
                    if (pickedItem is ClarifyItem &&
                        pickedItem.clarifyType is ClarifyType.Add
                    ) {
                        pickerRepository.addItem(pickedItem)
                    } else {
                        throw WrongPickerItemType()
                    }
                }),
            RxUtils.pairFactory()
        ).flatMap(Function<Pair<PickerCart, ActiveCartItem>, Single<ActiveCartItem>> { (cart, newItem) ->
            cart.removeItem(itemId)
            cart.putActiveItem(newItem, timeManager)
            dispatchCartUpdating(orderId).toSingleDefault(newItem)
        })

    fun isCartEmpty(): Single<Boolean> =
        pickerRepository.isCartEmpty()

    fun getCartUpdates(): Single<Optional<CartConfirmationPayload>> =
        pickerRepository.getCartConfirmation()

    fun getPickingSingle(): Observable<PickerOrder> =
        pickerRepository.getPickerOrders()

    fun refreshOrder(orderId: String): Single<PickerOrder> =
        pickerRepository.fetchPickerOrder(orderId)

    fun requestApproval(orderId: String): Single<CartConfirmationResponse> =
        pickerRepository.syncCartConfirmation(orderId)

    fun startPacking(orderId: String): Completable =
        pickerRepository.startPacking(orderId)

    fun startHanding(orderId: String): Completable =
        pickerRepository.handing(orderId)

    fun finishHanding(orderId: String): Completable =
        pickerRepository.finishHanding(orderId)

    fun markSupportRequested(orderId: String) {
        pickerRepository.markSupportRequested(orderId)
    }

    fun getDisableManualInput(): Single<Boolean> =
        pickerRepository.getCourierAvailabilityFlag()

    // A replacement clarification puts the replacement item into the cart instead of the original one.
    fun pickItemFromData(data: RoomCartItem): Single<ActiveCartItem> {
        val pickedItem = data.item
        val orderItem =
            if (pickedItem is ClarifyItem &&
                pickedItem.clarifyType is ClarifyType.Replace
            ) {
                (pickedItem.clarifyType as ClarifyType.Replace).item
            } else {
                pickedItem.item
            }
        return pickerRepository.getCart(
            orderItem.orderId
        ).flatMap(Function<PickerCart, Single<ActiveCartItem>> { cart ->
            val existedCartItem = cart.getItem(orderItem.id)
            // Counts accumulate. If the cart already holds an active entry for this order item,
            // data.count is added to its picked count, so 2 already picked plus a count of 3 gives
            // 5; any other entry type, or no entry, starts from data.count.
            val newItem =
                if (existedCartItem is ActiveCartItem) {
                    ActiveCartItem(
                        orderItem,
                        data.count + existedCartItem.picked,
                        true,
                        timeManager.now()
                    )
                } else {
                    ActiveCartItem(
                        orderItem,
                        data.count,
                        true,
                        timeManager.now()
                    )
                }
            // Lookup, write and sync all use orderItem, so for a Replace clarification they act on
            // the replacement item and its order id, not on the clarified one.
            cart.putActiveItem(newItem, timeManager)
            dispatchCartUpdating(orderItem.orderId).toSingleDefault(newItem)
        })
    }

    /**
     * Adding an item is offered only when the courier is available and picking is in progress, for
     * example true and false give false. If either check fails, the whole result fails.
     */
    fun isAddItemAvailable(orderId: String): Single<Boolean> =
        pickerRepository.getCourierAvailability()
            .zipWith(
                isPickingInProgress(orderId),
                BiFunction<Boolean, Boolean, Boolean> { isAvailable, isInProgress ->
                    isAvailable && isInProgress
                }
            )

    fun createClarifyItem(
        pickerItem: PickerItem,
        type: ClarifyType
    ): Single<ClarifyItem> {
        val orderItem = pickerItem.item
        return pickerRepository.getCart(
            orderItem.orderId
        ).flatMap(Function<PickerCart, Single<ClarifyItem>> { cart ->
            val clarifyCartItem = ClarifyItem(orderItem, type)
            // The clarification goes in through putBundleItem, unlike the active-item and
            // plain-entry writes used elsewhere, and the created clarify item is emitted after the
            // sync.
            cart.putBundleItem(clarifyCartItem, timeManager)
            dispatchCartUpdating(orderItem.orderId).toSingleDefault(clarifyCartItem)
        })
    }

    // Sends the picked items to the repository (if any), then saves the cart to persistent storage.
    private fun dispatchCartUpdating(orderId: String): Completable =
        pickerRepository.getPickedItems(orderId)
            .flatMapCompletable(Function<List<ActiveCartItem>, CompletableSource> { items ->
                RxUtils.completableIf(!items.isEmpty()) {
                    // With no picked items, syncCart is skipped and this step completes at once.
                    pickerRepository.syncCart(orderId, items)
                }
            })
            .onErrorComplete()
            .doOnComplete(Action {
                // onErrorComplete turns errors from reading or syncing into completion. The cart
                // is therefore saved locally even when the sync fails, and callers never see a
                // sync error.
                pickerRepository.saveCartToPersistentStorage()
            })
}
