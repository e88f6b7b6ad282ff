/*
 * Drives the picker's barcode scanner screen, turning scans, typed codes and manual count or
 * weight input into picker results for the view. The fixed initialState picks the branch in almost
 * every method: the add and replace states search the order's cached items, while the other states
 * check input against one given item. A scan match shows Success, then after a short delay asks
 * for the count. A mismatch vibrates, then after a longer delay goes back to the error screen. A
 * confirmed count goes through addToCart, which picks the interactor call for the state, stores
 * the result in pickerResultManager and shows Done.
 */
package ru.mimezo.courier.ui.features.picker.ui.scanner

import java.util.concurrent.TimeUnit

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason
import ru.mimezo.courier.ui.features.picker.ui.barcodereader.CameraAccessDeniedException
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState.AddingScanningState
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState.ChangeItemCountOrWeightState
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState.ClarifyScanningState
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState.ReplacePickedItemScanningState
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState.ReplaceScanningState
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState.ScanRemainingItemsState
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState.SimpleScanningState

import unnamed.BarcodeData
import unnamed.BarcodeParserResolver
import unnamed.BarcodeResult3 as BarcodeResult
import unnamed.BasePresenter
import unnamed.ChangeItemCountOrWeightResult
import unnamed.ClarifyTypeItem as ClarifyItem
import unnamed.ClarifyResult
import unnamed.ClarifyType
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import unnamed.ItemAddedEvent
import unnamed.ItemMismatchEvent
import unnamed.ItemNotFound
import unnamed.MetricaHandler
import unnamed.AppException
import unnamed.None
import io.reactivex.Observable
import unnamed.PickedData
import unnamed.PickedItem
import unnamed.PickedResult
import unnamed.PickerItem
import unnamed.PickerItemMapper
import unnamed.PickerResult
import unnamed.PickerResultHolder
import unnamed.ResourceProvider as ResUtils
import unnamed.BaseHelper as ScanResult
import unnamed.ScannerPresenter
import unnamed.ScannerView
import unnamed.SchedulerProvider
import io.reactivex.Single
import unnamed.PickerItemMapper as SuggestSingleItemModelMapper
import timber.log.Timber
import unnamed.ScannerNavigator as VibroManager
import unnamed.normalizeCode
import unnamed.normalizeSearchCode
import io.reactivex.rxkotlin.plusAssign

/**
 * Holds no scan data of its own beyond the manual input flag and the two pending timers; each call
 * works only from initialState, its arguments and the interactor.
 */
internal class ScannerPresenterImpl(
    private val initialState: InitialScanningState,
    private val weightBarcodeHandler: BarcodeParserResolver,
    private val pickerInteractor: PickerInteractor,
    private val router: AppException,
    private val pickerResultManager: PickerResultHolder,
    private val vibroManager: VibroManager,
    private val metricaHandler: MetricaHandler,
    private val schedulerProvider: SchedulerProvider,
    private val suggestSingleItemModelMapper: SuggestSingleItemModelMapper,
    private val suggestMultipleItemsModelMapper: PickerItemMapper
) : BasePresenter<ScannerView>(), ScannerPresenter {

    /**
     * Stays false until getDisableManualInput emits, and every Count result copies its current
     * value.
     */
    private var manualInputDisabled = false
    /**
     * Both timers start as already-disposed handles, so the first dispose() calls in the show
     * methods need no null check.
     */
    private var errorDisposable: Disposable = Disposables.empty()
    private var successDisposable: Disposable = Disposables.empty()

    companion object {
        // Seconds a mismatch result stays up before the screen goes back to the state's error
        // message.
        private const val ERROR_DELAY_SECONDS = 5L
        private const val SUCCESS_DELAY_MILLS = 400L
    }

    /**
     * handleInitialState runs only inside the subscription, so the first Count results already
     * carry the loaded manual input flag.
     */
    override fun initScanner() {
        compositeDisposable += pickerInteractor.getDisableManualInput()
            .subscribe({ disabled ->
                manualInputDisabled = disabled
                handleInitialState()
            }, Timber::e)
    }

    /**
     * Replace and replace-picked states get the replace-specific "not found" text; every other
     * state gets the generic one.
     */
    private val errorMessageResId: Int
        get() {
            return when (initialState) {
                is ReplaceScanningState,
                is ReplacePickedItemScanningState -> R.string.picker_scanner_replace_item_not_found
                else -> R.string.picker_scanner_item_not_found
            }
        }

    private fun handleInitialState() {
        when (initialState) {
            is AddingScanningState,
            is ReplaceScanningState,
            is ReplacePickedItemScanningState -> {
                // These states start with no target item, so the opening screen is an Error result
                // without an item.
                view?.showResult(PickerResult.Error(errorMessageResId))
            }
            is ChangeItemCountOrWeightState -> {
                compositeDisposable += pickerInteractor.getPickerItem(initialState.orderId, initialState.itemId)
                    .subscribe({
                        // An item that is not yet picked opens the count input in adding mode.
                        view?.showResult(PickerResult.Count(it.item, isAdding = !it.isPicked, manualInputDisabled = manualInputDisabled))
                    }, Timber::e)
            }
            is SimpleScanningState,
            is ClarifyScanningState,
            is ScanRemainingItemsState -> {
                val orderId = initialState.orderId
                val itemId = initialState.itemId

                // With no itemId nothing is shown at start.
                itemId?.let { id ->
                    compositeDisposable += pickerInteractor.getPickerItem(orderId, id)
                        .subscribe({
                            val currentItem = it.item
                            // Manually entered weight items go straight to the count input
                            if (currentItem.isWeighted && currentItem.item.barcodeType == "manual") {
                                view?.showResult(PickerResult.Count(currentItem, isAdding = false, manualInputDisabled = manualInputDisabled))
                            } else {
                                // Other items open on the error screen with the item attached.
                                view?.showResult(PickerResult.Error(errorMessageResId, currentItem))
                            }
                        }, Timber::e)
                }
            }
        }
    }

    override fun onPickerItemRemoved(item: PickerItem?) {
        // Cancels a pending error timer so it cannot replace the Removed result a few seconds
        // later.
        errorDisposable.dispose()
        view?.showResult(PickerResult.Removed(item))
    }

    override fun suggestManuallyInputClick(pickerItem: PickerItem) {
        when (initialState) {
            is InitialScanningState.ReplaceScanningState,
            is InitialScanningState.ReplacePickedItemScanningState -> {
                view?.showResult(PickerResult.Count(pickerItem, isAdding = false, manualInputDisabled = manualInputDisabled))
            }
            is InitialScanningState.AddingScanningState -> {
                // In adding mode it checks whether the order already has this item: None opens the
                // count as a new addition, and an existing item is edited with isAdding false.
                compositeDisposable += pickerInteractor.getPickerItemOptional(pickerItem.item.orderId, pickerItem.item.id)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        when (it) {
                            is None -> view?.showResult(PickerResult.Count(pickerItem, isAdding = true, manualInputDisabled = manualInputDisabled))
                            else -> view?.showResult(PickerResult.Count(it.toNullable()!!, isAdding = false, manualInputDisabled = manualInputDisabled))
                        }
                    }, Timber::e)
            }
            else -> {
                // A single non-weight item is confirmed without asking for the count
                if (!pickerItem.isWeighted && pickerItem.count == 1) {
                    onWeightCountInput(pickerWeightCountData = PickedData(pickerItem, 1), valueIsWeight = false)
                } else {
                    view?.showResult(PickerResult.Count(pickerItem, isAdding = false, manualInputDisabled = manualInputDisabled))
                }
            }
        }
    }

    /**
     * Weighted items go through the weight barcode parser; all others need an exact code match.
     */
    private fun routeBarcodeScan(item: PickerItem, barcodeData: BarcodeData) {
        if (item.isWeighted) {
            processBarcodeForItem(item, barcodeData)
        } else {
            checkItemBarcode(item, barcodeData)
        }
    }

    private fun processBarcodeForItem(item: PickerItem, barcodeData: BarcodeData) {
        // The parser gets the item's barcode type and known barcodes; a found result carries a
        // value that is later prefilled in the count input.
        val result = weightBarcodeHandler.parseBarcode(
            item.item.barcodeType,
            barcodeData.code,
            item.item.barcodes
        )
        if (result is BarcodeResult.BarcodeFound) {
            showScannerBarcodeSuccess(item, result.value)
        } else {
            showScannerBarcodeError(item, PickerResult.BarcodeMismatch)
        }
    }

    /**
     * Entry point for camera scans; the add and replace states ignore the item argument and look
     * the code up in the order instead.
     */
    override fun checkBarcode(barcodeScannedData: BarcodeData, item: PickerItem?) {
        when (initialState) {
            is AddingScanningState,
            is ReplaceScanningState,
            is ReplacePickedItemScanningState -> {
                checkBarcodeForAddingOrReplacingItem(barcodeScannedData)
            }
            else -> {
                // A null item means the scan is dropped; otherwise the branch runs on the UI
                // scheduler.
                item?.let { pickerItem ->
                    compositeDisposable += Single.just(pickerItem)
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            if (it.isWeighted) {
                                processBarcodeForItem(it, barcodeScannedData)
                            } else {
                                checkItemBarcode(it, barcodeScannedData)
                            }
                        }, Timber::e)
                }
            }
        }
    }

    private fun checkBarcodeForAddingOrReplacingItem(barcodeData: BarcodeData) {
        // Looks up by barcode among cached order items: one hit is checked like a normal scan,
        // several open a choice list, and an empty list shows nothing.
        compositeDisposable += pickerInteractor.getPickerItemsCached(initialState.orderId, barcode = barcodeData.code)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ pickerItems ->
                when {
                    pickerItems.size == 1 -> routeBarcodeScan(pickerItems.first(), barcodeData)
                    pickerItems.size > 1 -> view.showResult(PickerResult.Multiple(pickerItems.map(suggestMultipleItemsModelMapper)))
                }
            }, Timber::e)
    }

    /**
     * The UNKNOWN barcode type is rejected before any code comparison; otherwise the raw scanned
     * code must be in the item's barcode list.
     */
    private fun checkItemBarcode(item: PickerItem, barcodeData: BarcodeData) {
        when (barcodeData.type) {
            BarcodeParams.BarcodeType.UNKNOWN -> showScannerBarcodeError(item, PickerResult.UnknownBarcode)
            else -> {
                if (item.item.barcodes.contains(barcodeData.code)) {
                    showScannerBarcodeSuccess(item)
                } else {
                    showScannerBarcodeError(item, PickerResult.BarcodeMismatch)
                }
            }
        }
    }

    /**
     * Also called directly with a count of 1 when a single non-weight item is confirmed without
     * asking.
     */
    override fun onWeightCountInput(pickerWeightCountData: PickedData, valueIsWeight: Boolean) {
        when (initialState) {
            is InitialScanningState.ReplaceScanningState,
            is InitialScanningState.ReplacePickedItemScanningState,
            is InitialScanningState.ChangeItemCountOrWeightState,
            is InitialScanningState.AddingScanningState -> {
                valueInputConfirmed(pickerWeightCountData, valueIsWeight)
            }
            is SimpleScanningState,
            is ClarifyScanningState,
            is ScanRemainingItemsState -> {
                // Adds the already-picked amount for a PickedItem. For example, 5 requested, 2
                // picked and 3 entered gives 5, which is not below 5, so input is confirmed;
                // entering 2 gives 4 and shows the Overflow result instead.
                val pickedCount = pickerWeightCountData.count + if (pickerWeightCountData.item is PickedItem) pickerWeightCountData.item.picked else 0
                if (pickerWeightCountData.item.count > pickedCount) {
                    view?.showResult(PickerResult.Overflow(pickerWeightCountData, valueIsWeight))
                } else {
                    valueInputConfirmed(pickerWeightCountData, valueIsWeight)
                }
            }
        }
    }

    /**
     * Null item means typed input is ignored.
     */
    private fun handleTextCodeInput(code: String, item: PickerItem?) {
        item?.let {
            val inputCode = normalizeCode(code.lowercase())
            val itemCode = normalizeCode(item.item.sku.lowercase())

            // The SKU is compared after lowercasing and normalizing both sides, but the barcode
            // list is checked with the raw typed text.
            val isMatched = itemCode == inputCode || item.item.barcodes.contains(code)

            if (isMatched) {
                val pickerItem = suggestSingleItemModelMapper(item)
                metricaHandler.report(ItemAddedEvent(item.item, false))
                view?.showResult(PickerResult.Item(pickerItem))
            } else {
                metricaHandler.report(ItemMismatchEvent(item.item, false))
                view?.showResult(PickerResult.NotFound)
            }
        }
    }

    /**
     * Add and replace states search the whole order by typed code; other states only compare
     * against the given item.
     */
    override fun onTextInput(text: String, item: PickerItem?) {
        when (initialState) {
            is InitialScanningState.ReplaceScanningState,
            is InitialScanningState.ReplacePickedItemScanningState,
            is InitialScanningState.AddingScanningState -> {
                searchPickerItemByCode(text)
            }
            else -> {
                handleTextCodeInput(text, item)
            }
        }
    }

    private fun searchPickerItemByCode(code: String) {
        // Search codes are uppercased before normalizing, while SKU comparison above lowercases
        // them.
        val normalizedCode = normalizeSearchCode(code.uppercase())

        compositeDisposable += pickerInteractor.getPickerItemsCached(initialState.orderId, code = normalizedCode)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ items ->
                when {
                    // A single match is reported and shown as one item; an empty list shows
                    // nothing.
                    items.size == 1 -> {
                        metricaHandler.report(ItemAddedEvent(items.first().item, false))
                        val pickerItem = suggestSingleItemModelMapper(items.first())
                        view?.showResult(PickerResult.Item(pickerItem))
                    }
                    items.size > 1 -> {
                        // With several matches, only the first item is reported to metrics before
                        // the list is shown.
                        metricaHandler.report(ItemAddedEvent(items.first().item, false))
                        view.showResult(PickerResult.Multiple(items.map(suggestMultipleItemsModelMapper)))
                    }
                }
            }, {
                // A failed lookup reports ItemNotFound only when the state has an itemId, and
                // always shows NotFound.
                Timber.e("Failed to get replacing or adding PickerItem from server")
                initialState.itemId?.let { metricaHandler.report(ItemNotFound(initialState.orderId, it, false)) }
                view?.showResult(PickerResult.NotFound)
            })
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, so it also clears on error, where the
     * failure is only logged.
     */
    override fun valueInputConfirmed(pickerWeightCountData: PickedData, valueIsWeight: Boolean) {
        compositeDisposable += addToCart(pickerWeightCountData, valueIsWeight)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view.showLoading() }
            .doFinally { view.hideLoading() }
            .subscribe({
                pickerResultManager.setResult(it)
                view?.showResult(PickerResult.Done)

                // Adding mode stays on the scanner for more items; every other state calls
                // router.exit() after Done.
                if (initialState !is AddingScanningState) {
                    router.exit()
                }
            }, Timber::e)
    }

    /**
     * value is the weight parser's result and is null for plain barcode matches.
     */
    private fun showScannerBarcodeSuccess(item: PickerItem, value: Int? = null) {
        // Cancels both pending timers so an earlier error revert or an earlier success step cannot
        // fire over this success.
        successDisposable.dispose()
        errorDisposable.dispose()

        metricaHandler.report(ItemAddedEvent(item.item, true))
        view?.showResult(PickerResult.Success)

        // The delayed step is also added to compositeDisposable alongside the presenter's other
        // subscriptions.
        successDisposable = Observable.just(true)
            .delay(SUCCESS_DELAY_MILLS, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.ui())
            .subscribe({
                when (initialState) {
                    is ReplaceScanningState,
                    is ReplacePickedItemScanningState -> view?.showResult(PickerResult.Count(
                        pickerItem = item,
                        value = value,
                        isAdding = false,
                        manualInputDisabled = manualInputDisabled))
                    is AddingScanningState -> {
                        view?.showResult(PickerResult.Count(
                            item, value,
                            isAdding = true,
                            manualInputDisabled = manualInputDisabled))
                    }
                    else -> {
                        // Mirrors suggestManuallyInputClick: a single non-weight item is confirmed
                        // with count 1, anything else asks for the count.
                        if (!item.isWeighted && item.count == 1) {
                            onWeightCountInput(PickedData(item, 1), false)
                        } else {
                            view?.showResult(PickerResult.Count(item, value, isAdding = false, manualInputDisabled = manualInputDisabled))
                        }
                    }
                }
            }, Timber::e)
            .also { compositeDisposable += it }
    }

    /**
     * Only the error timer is cancelled here, so a success step still pending from an earlier scan
     * can fire after this error.
     */
    private fun showScannerBarcodeError(item: PickerItem, result: PickerResult) {
        errorDisposable.dispose()
        vibroManager.vibrate(500L)
        metricaHandler.report(ItemMismatchEvent(item.item, true))
        view?.showResult(result)

        // After the delay, replace states show the error without an item and others keep the item
        // attached, matching what handleInitialState shows at start.
        errorDisposable = Observable.just(true)
            .delay(ERROR_DELAY_SECONDS, TimeUnit.SECONDS)
            .observeOn(schedulerProvider.ui())
            .subscribe({
                when (initialState) {
                    is ReplaceScanningState,
                    is ReplacePickedItemScanningState -> view?.showResult(PickerResult.Error(errorMessageResId))
                    else -> view?.showResult(PickerResult.Error(errorMessageResId, item))
                }
            }, Timber::e)
            .also { compositeDisposable += it }
    }

    /**
     * Each state maps to one interactor call whose Single result is what valueInputConfirmed
     * stores; ClarifyResult and ChangeItemCountOrWeightResult carry no data, while PickedResult
     * wraps the picked value.
     */
    private fun addToCart(pickerWeightCountData: PickedData, valueIsWeight: Boolean): Single<out ScanResult> {
        return when (initialState) {
            is SimpleScanningState -> addPickedItem(pickerWeightCountData)
            is ClarifyScanningState -> pickerInteractor
                .createClarifyItem(pickerWeightCountData.item, ClarifyType.Simple(initialState.reason, pickerWeightCountData.count))
                .map { ClarifyResult }
            is ReplaceScanningState -> pickerInteractor
                .getPickerItem(initialState.orderId, initialState.itemId)
                .flatMap { pickerItemWrapper ->
                    pickerInteractor.createClarifyItem(
                        pickerItemWrapper.item,
                        ClarifyType.Replace(initialState.reason, pickerWeightCountData.item.item, pickerWeightCountData.count)
                    )
                }
                .map { ClarifyResult }
            is ChangeItemCountOrWeightState -> pickerInteractor
                .getClarifyItems(initialState.orderId)
                .map { clarifyItems -> clarifyItems.first { it.item.id == pickerWeightCountData.item.item.id } }
                .flatMap { clarifyItem ->
                    // Keep the clarification kind, only the entered count changes
                    val type = when (val currentType = clarifyItem.clarifyType) {
                        is ClarifyType.Simple -> ClarifyType.Simple(currentType.reason, pickerWeightCountData.count)
                        is ClarifyType.Replace -> ClarifyType.Replace(currentType.reason, currentType.item, pickerWeightCountData.count)
                        is ClarifyType.Delete -> currentType
                        is ClarifyType.Add -> ClarifyType.Add(pickerWeightCountData.count)
                    }
                    // The rebuilt item keeps the original picker item and only swaps in the new
                    // type, which is passed again as the second argument.
                    val updatedItem = ClarifyItem(clarifyItem.item, type)
                    pickerInteractor.createClarifyItem(updatedItem, updatedItem.clarifyType)
                }
                .map { ChangeItemCountOrWeightResult }
            is ScanRemainingItemsState -> pickerInteractor
                .pickItemFromData(pickerWeightCountData)
                .map { PickedResult(it) }
            is ReplacePickedItemScanningState -> pickerInteractor
                .getPickerItem(initialState.orderId, initialState.itemId)
                .map { pickerItemWrapper ->
                    ClarifyItem(
                        pickerItemWrapper.item.item,
                        ClarifyType.Replace(initialState.reason, pickerWeightCountData.item.item, pickerWeightCountData.count)
                    )
                }
                .flatMap { clarifyItem ->
                    pickerInteractor.pickClarified(initialState.orderId, clarifyItem)
                }
                .map { PickedResult(it) }
            is AddingScanningState -> when (valueIsWeight) {
                // A weight value in adding mode is stored as an Add clarification; a count goes
                // through the same path as simple scanning.
                true -> pickerInteractor
                    .createClarifyItem(pickerWeightCountData.item, ClarifyType.Add(pickerWeightCountData.count))
                    .map { ClarifyResult }
                false -> addPickedItem(pickerWeightCountData)
            }
            else -> Single.error(IllegalStateException("Unknown scanning state $initialState"))
        }
    }

    /**
     * For example, entering 2 of a requested 3 creates a quantity clarification with count 2,
     * while 3 or more is picked directly.
     */
    private fun addPickedItem(pickerWeightCountData: PickedData): Single<out ScanResult> {
        val count = pickerWeightCountData.item.count
        // Fewer than requested is sent as a quantity clarification
        return if (pickerWeightCountData.count < count) {
            // The clarification reason uses the "quantity" key with the localized count text and
            // false as the third argument.
            val reason = ItemClarifyReason("quantity", ResUtils.string(R.string.clarify_reason_item_count), false)
            pickerInteractor.createClarifyItem(pickerWeightCountData.item, ClarifyType.Simple(reason, pickerWeightCountData.count))
                .map { ClarifyResult }
        } else {
            pickerInteractor.pickItemFromData(pickerWeightCountData)
                .map { PickedResult(it) }
        }
    }

    /**
     * No work on detach; subscriptions stay in compositeDisposable.
     */
    override fun onViewDetached() = Unit

    override fun onError(t: Throwable) {
        // Only a denied camera changes the screen; every other error is ignored here.
        if (t is CameraAccessDeniedException) view?.showResult(PickerResult.Camera)
    }
}
