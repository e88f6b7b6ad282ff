/*
 * Drives one order item's picking screen: it loads the item, then turns taps into picking,
 * replacing, adding, clarifying or deleting that item. Each action builds an Rx chain on
 * PickerInteractor and adds it to compositeDisposable. On success, most chains store an outcome in
 * PickerResultHolder and then navigate with PickedUpAction(orderId). Which path runs depends on
 * the item's runtime type and, for ClarifyTypeItem, on its clarifyType. orderId and itemId are
 * fixed at construction and key every item lookup, while failures are logged through Timber.
 */
package ru.mimezo.courier.ui.features.picker.ui.itemview

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason
import ru.mimezo.courier.ui.features.picker.models.paymentlimit.PaymentLimitOverhead

import timber.log.Timber

import unnamed.AppRouter
import unnamed.BasePresenter
import unnamed.CartItemPlain
import unnamed.ClarifyCleared
import unnamed.ClarifyType
import unnamed.ClarifyTypeItem
import unnamed.ClickScanButtonEvent
import unnamed.CopyTextManager
import unnamed.DefaultHelper
import unnamed.DefaultItemEvent
import unnamed.DeletedHelper
import unnamed.ErrorBottomSheetMediator
import unnamed.ItemClarifyEvent
import unnamed.ItemDeleteEvent
import unnamed.ItemView
import unnamed.ItemViewPresenter
import unnamed.MetricaHandler
import unnamed.PickerItemImpl as ModelWrapper
import unnamed.NoAction
import unnamed.PickedData as PickData
import unnamed.PickDeleteEvent
import unnamed.PickedAddResult
import unnamed.PickedItem
import unnamed.PickedResult
import unnamed.PickedUpAction
import unnamed.PickerItem
import unnamed.PickerItemDeleteEvent
import unnamed.PickerReplaceEvent
import unnamed.PickerResultHolder
import unnamed.DeliveryStatus
import unnamed.ResourceProvider
import unnamed.ReplaceApprovedEvent
import unnamed.ReplaceItemEvent
import unnamed.SchedulerProvider
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.RxExtensionsKt.pairFactory

class ItemViewPresenterImpl(
    private val orderId: String,
    private val itemId: String,
    private val pickerInteractor: PickerInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val metricaHandler: MetricaHandler,
    private val pickerResultManager: PickerResultHolder,
    private val router: AppRouter,
    private val copyTextManager: CopyTextManager,
    private val networkErrorResolver: NetworkErrorResolver,
    private val errorBottomSheetMediator: ErrorBottomSheetMediator
) : BasePresenter<ItemView>(), ItemViewPresenter {

    /**
     * zipWith pairs the item with the finished flag, so the view is updated only once both have
     * emitted. The second argument to showItem is !isFinished: false once picking for the order is
     * finished, true otherwise.
     */
    public override fun showContent() {
        compositeDisposable.addDisposable(
            pickerInteractor.getPickerItem(orderId, itemId)
                .zipWith(pickerInteractor.isPickingFinished(orderId), pairFactory())
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { (wrapper, isFinished) ->
                        val pi = wrapper.item
                        // For a Replace clarification the displayed item is rebuilt around the
                        // substitute (clarifyType.item) while keeping the same clarifyType, so the
                        // view shows the replacement rather than the original. Every other item is
                        // passed through unchanged.
                        if (pi is ClarifyTypeItem && pi.clarifyType is ClarifyType.Replace) {
                            view?.showItem(
                                ClarifyTypeItem(
                                    (pi.clarifyType as ClarifyType.Replace).item,
                                    pi.clarifyType
                                ),
                                !isFinished
                            )
                        } else {
                            view?.showItem(pi, !isFinished)
                        }
                    },
                    Timber::e
                )
        )
    }

    /**
     * Each emission of getPickingSingle starts a fresh status lookup for orderId. Only a Cancelled
     * status reaches the view; an empty optional gives null from toNullable, which fails the type
     * check, so nothing is shown.
     */
    public override fun initWithOrderId() {
        compositeDisposable.addDisposable(
            pickerInteractor.getPickingSingle()
                .flatMap { pickerInteractor.getPickingStatusOptional(orderId).toObservable() }
                .subscribe(
                    { optional -> if (optional.toNullable() is DeliveryStatus.Cancelled) view?.showOrderCancelled() },
                    Timber::e
                )
        )
    }

    /**
     * Reasons come from getItemClarifyReasons. A PickedItem gets the picked-item dialog, and every
     * other PickerItem gets the general replace-reason dialog with the same reasons.
     */
    public override fun clickReplaceItem(pickerItem: PickerItem) {
        compositeDisposable.addDisposable(
            pickerInteractor.getItemClarifyReasons()
                .subscribe(
                    { reasons ->
                        if (pickerItem is PickedItem) {
                            view?.showPickedItemSelectionReplaceReasonsDialog(reasons, pickerItem)
                        } else {
                            view?.showSelectionReplaceReasonsDialog(reasons, pickerItem)
                        }
                    },
                    Timber::e
                )
        )
    }

    /**
     * Dispatches on the runtime type of the item. ClarifyTypeItem branches on its clarifyType,
     * ModelWrapper opens the scanner, and PickedItem asks the view to scan remaining items. A
     * PickerItem matching none of these is ignored, because this when has no else branch.
     */
    private fun processPrimaryAction(pickerItem: PickerItem) {
        when (pickerItem) {
            is ClarifyTypeItem -> with(pickerItem) {
                // Simple picks from PickData built with the clarified count. Delete records the
                // reason through setItemNotAvailable. Replace and Add call the interactor by
                // orderId and itemId instead. Only the Replace and Add chains pass through
                // networkErrorResolver's handler and show the payment-limit sheet.
                when (clarifyType) {
                    is ClarifyType.Simple -> compositeDisposable.addDisposable(
                        pickerInteractor.pickItemFromData(
                            PickData(
                                this,
                                clarifyType.count
                            )
                        )
                            .subscribeOn(schedulerProvider.computation())
                            .observeOn(schedulerProvider.io())
                            .doOnSubscribe { view.showLoading() }
                            .doFinally { view.hideLoading() }
                            .subscribe(
                                { pickedItem ->
                                    metricaHandler.track(ReplaceApprovedEvent(pickedItem))
                                    // Each success path here sets the result before navigating
                                    // back to the order with PickedUpAction.
                                    pickerResultManager.setResult(PickedResult(pickedItem))
                                    router.navigate(PickedUpAction(orderId))
                                },
                                Timber::e
                            )
                    )
                    is ClarifyType.Delete ->
                        setItemNotAvailable(pickerItem, clarifyType.reason)
                    is ClarifyType.Replace -> compositeDisposable.addDisposable(
                        pickerInteractor.pickItem(orderId, itemId)
                            .subscribeOn(schedulerProvider.computation())
                            .observeOn(schedulerProvider.io())
                            .doOnSubscribe { view.showLoading() }
                            .doFinally { view.hideLoading() }
                            .compose(networkErrorResolver.singleErrorHandler(true))
                            .subscribe(
                                { pickedItem ->
                                    metricaHandler.track(ReplaceApprovedEvent(pickedItem))
                                    pickerResultManager.setResult(PickedResult(pickedItem))
                                    router.navigate(PickedUpAction(orderId))
                                },
                                {
                                    Timber.e(it)
                                    // Only PaymentLimitOverhead gets a bottom sheet from this
                                    // callback; other errors are just logged here.
                                    if (it is PaymentLimitOverhead) {
                                        errorBottomSheetMediator.showError(R.string.payment_limit_overwhelmed, false)
                                    }
                                }
                            )
                    )
                    is ClarifyType.Add -> compositeDisposable.addDisposable(
                        pickerInteractor.pickClarifiedItem(orderId, itemId)
                            .subscribeOn(schedulerProvider.computation())
                            .observeOn(schedulerProvider.io())
                            .doOnSubscribe { view.showLoading() }
                            .doFinally { view.hideLoading() }
                            .compose(networkErrorResolver.singleErrorHandler(true))
                            .subscribe(
                                { pickedItem ->
                                    pickerResultManager.setResult(PickedAddResult(pickedItem))
                                    // Add stores PickedAddResult rather than PickedResult and
                                    // tracks no ReplaceApprovedEvent, unlike the Simple and
                                    // Replace paths.
                                    router.navigate(PickedUpAction(orderId))
                                },
                                {
                                    Timber.e(it)
                                    if (it is PaymentLimitOverhead) {
                                        errorBottomSheetMediator.showError(R.string.payment_limit_overwhelmed, false)
                                    }
                                }
                            )
                    )
                }
            }
            is ModelWrapper -> with(pickerItem) {
                // The scan click is tracked with the wrapped item before the scanner opens.
                metricaHandler.track(ClickScanButtonEvent(item))
                view?.showSimpleScanner()
            }
            is PickedItem -> view?.showScanRemainingItems()
        }
    }

    /**
     * Persists the reason on the item, then stores DefaultHelper and returns to the order. No
     * loading indicator is shown, unlike the primary-action chains.
     */
    private fun setItemNotAvailable(mj: PickerItem, reason: ItemClarifyReason) {
        compositeDisposable.addDisposable(
            pickerInteractor.updateClarifyReason(mj, reason)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    {
                        pickerResultManager.setResult(DefaultHelper)
                        router.navigate(PickedUpAction(orderId))
                    },
                    Timber::e
                )
        )
    }

    /**
     * Saves the picked item and navigates without setting any result in pickerResultManager.
     */
    private fun confirmAvailability(pickedItem: PickedItem) {
        compositeDisposable.addDisposable(
            pickerInteractor.updatePickedItem(pickedItem)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe({ router.navigate(PickedUpAction(orderId)) }, Timber::e)
        )
    }

    /**
     * The screen closes only for a CartItemPlain or a Delete clarification; any other item leaves
     * it open.
     */
    override fun closeItemIfDeleted(pickerItem: PickerItem) {
        if (pickerItem is CartItemPlain || (pickerItem is ClarifyTypeItem && pickerItem.clarifyType is ClarifyType.Delete)) {
            closeScreen()
        }
    }

    public override fun closeScreen() = router.navigate(NoAction())

    /**
     * The primary action runs directly only when item.comment is null or empty. With a comment
     * such as "x", the freshness dialog is shown with that text instead, and processPrimaryAction
     * is not called here.
     */
    public override fun onItemClicked(pickerItem: PickerItem) {
        with(pickerItem) {
            val courierPhone = item.comment
            if (courierPhone.isNullOrEmpty()) {
                processPrimaryAction(this)
            } else {
                view?.showFreshnessDialog(
                    this,
                    courierPhone
                )
            }
        }
    }

    /**
     * Copies the text first and then shows a confirmation message taken from string resources.
     */
    public override fun copyArticle(article: String) {
        copyTextManager.copy(article)
        view?.showMessage(ResourceProvider.getString(R.string.item_view_article_copied))
    }

    /**
     * Uses getClarifyReasons, which is a separate source from the getItemClarifyReasons used for
     * replacing.
     */
    public override fun clickClarifyItem(pickerItem: PickerItem) {
        compositeDisposable.addDisposable(
            pickerInteractor.getClarifyReasons()
                .subscribe({ view?.showSelectionClarifyReasonsDialog(it, pickerItem) }, Timber::e)
        )
    }

    /**
     * The item is re-fetched by orderId and itemId instead of being passed in. It is zipped with
     * the delete reasons so that the dialog opens only once both are loaded.
     */
    public override fun clickDeleteItem() {
        compositeDisposable.addDisposable(
            pickerInteractor.getPickerItem(orderId, itemId)
                .zipWith(pickerInteractor.getDeleteReasons(), pairFactory())
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { (wrapper, reasons) -> view?.showSelectionDeleteReasonsDialog(reasons, wrapper.item) },
                    Timber::e
                )
        )
    }

    public override fun openItemDetails(pickerItem: PickerItem) {
        // The fullscreen viewer is given a one-element list holding only this item's imageUrl.
        view?.showFullscreenImage(listOf(pickerItem.item.imageUrl))
    }

    public override fun showItemWarnings(pickerItem: PickerItem) {
        // Nothing happens when the description is null or empty. orEmpty below only satisfies the
        // nullable type, since the check above already rules out null.
        if (!pickerItem.item.description.isNullOrEmpty()) {
            view?.showFreshnessDialog(pickerItem, pickerItem.item.description.orEmpty())
        }
    }

    /**
     * The metric event type follows the item type. PickedItem is checked first, then
     * ClarifyTypeItem, and anything else gets DefaultItemEvent.
     */
    public override fun trackItemAction(pickerItem: PickerItem, reason: ItemClarifyReason) {
        if (pickerItem is PickedItem) {
            metricaHandler.track(PickerReplaceEvent(pickerItem, reason))
        } else if (pickerItem is ClarifyTypeItem) {
            metricaHandler.track(ReplaceItemEvent(pickerItem, reason))
        } else {
            metricaHandler.track(DefaultItemEvent(pickerItem, reason))
        }
    }

    override fun onPrimaryActionClick(pickerItem: PickerItem) {
        processPrimaryAction(pickerItem)
    }

    override fun trackItemReasonSelected(pickerItem: PickerItem, reason: ItemClarifyReason) {
        metricaHandler.track(ItemClarifyEvent(pickerItem, reason))
    }

    /**
     * The deletion is tracked first, with one of three event types, and then acted on. Picked
     * items go through the availability check. Replace items query the interactor, and Add items
     * are removed from the cart. Every other item gets a new Delete clarification carrying the
     * chosen reason.
     */
    override fun onItemClarifyDeletionConfirmed(
        itemViewModel: PickerItem,
        reason: ItemClarifyReason
    ) {
        val isPicked = itemViewModel is PickedItem
        if (isPicked) {
            metricaHandler.track(PickDeleteEvent(itemViewModel, reason))
        } else if (itemViewModel is ClarifyTypeItem) {
            metricaHandler.track(ItemDeleteEvent(itemViewModel, reason))
        } else {
            metricaHandler.track(PickerItemDeleteEvent(itemViewModel, reason))
        }
        if (isPicked) {
            processItemAvailability(itemViewModel, reason)
        } else {
            val isReplace =
                itemViewModel is ClarifyTypeItem && itemViewModel.clarifyType is ClarifyType.Replace
            val isAdd =
                itemViewModel is ClarifyTypeItem && itemViewModel.clarifyType is ClarifyType.Add
            when {
                // The value emitted for orderId and itemId is destructured, and its second
                // component, bound as isSelected, picks the branch. When it is true, the original
                // item is wrapped in ModelWrapper and marked not available with the reason. When
                // it is false, the item is removed from the cart.
                isReplace -> compositeDisposable.addDisposable(
                    pickerInteractor.getPickerItem(orderId, itemId)
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.io())
                    .subscribe(
                        { (_, isSelected) ->
                            when {
                                isSelected -> setItemNotAvailable(
                                    ModelWrapper(itemViewModel.item),
                                    reason
                                )
                                !isSelected -> deleteItemFromCart(itemViewModel)
                            }
                        },
                        Timber::e
                    )
                )
                // Add clarifications are removed from the cart directly, with no lookup first.
                isAdd -> deleteItemFromCart(itemViewModel)
                else -> compositeDisposable.addDisposable(
                    pickerInteractor.createClarifyItem(
                        itemViewModel,
                        ClarifyType.Delete(reason)
                    )
                        .map { ClarifyCleared }
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                            { result ->
                                pickerResultManager.setResult(result)
                                // The holder always receives ClarifyCleared, because the map above
                                // discards whatever createClarifyItem emits.
                                router.navigate(PickedUpAction(orderId))
                            },
                            Timber::e
                        )
                )
            }
        }
    }

    /**
     * Reached from the deletion flow only with a PickedItem. A non-selectable item is confirmed as
     * available and saved unchanged, while a selectable one is marked not available with the
     * reason.
     */
    private fun processItemAvailability(mj: PickerItem, reason: ItemClarifyReason) {
        if (mj is PickedItem && !mj.isSelectable) {
            confirmAvailability(mj)
        } else {
            setItemNotAvailable(mj, reason)
        }
    }

    /**
     * Removes by the passed item's own item.id, not the presenter's itemId, then stores
     * DeletedHelper and returns to the order.
     */
    private fun deleteItemFromCart(pickerItem: PickerItem) {
        compositeDisposable.addDisposable(
            pickerInteractor.removeItemFromCart(
                orderId,
                pickerItem.item.id
            )
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    {
                        pickerResultManager.setResult(DeletedHelper)
                        router.navigate(PickedUpAction(orderId))
                    },
                    Timber::e
                )
        )
    }

    public override fun onDestroy(): Unit = Unit
}
