/*
 * Presenter for the order picking screen: it builds the tab bar from item counts, turns one
 * pending result from PickerResultHolder into a tab choice, hint and navigation, and runs the
 * picking timer and the finish flow. Every refresh goes through updateContent, which zips the
 * counts, the consumed result and the picking record and then updates the view. Each new result
 * from the holder triggers that refresh again, keeping the current tab. All subscriptions go into
 * compositeDisposable; the timer and tab subscriptions are also kept in fields so they can be
 * disposed early.
 */
package ru.mimezo.courier.ui.features.picker.ui.main

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.ui.features.picker.ui.main.models.NeedsPackingCompleted
import ru.mimezo.courier.ui.features.timer.models.TimerType
import timber.log.Timber
import unnamed.BasePresenter2
import unnamed.ClarifyNav
import unnamed.ClarifyNavItem
import unnamed.ClarifyResult
import unnamed.ClarifyScreen
import unnamed.CountedResult
import unnamed.DeliveryNav
import unnamed.DurationFormatter
import unnamed.FinishPickupAction
import unnamed.FinishPickupClickEvent
import unnamed.ReceiptScanResult as FinishResult
import unnamed.HandOverScreen
import unnamed.HiddenCompleted as HiddenState
import unnamed.ItemCountResult
import unnamed.PickedResult as ItemsPickedResult
import unnamed.MetricaHandler
import unnamed.NoAction
import unnamed.OrderTimerCountdown
import unnamed.PackingNav
import unnamed.OrderAction as PackingResult
import unnamed.PickedNav
import unnamed.PickedScreen
import unnamed.PickingCounts as PickerCounts
import unnamed.PickerFinishedEvent
import unnamed.PickerInfoScreen
import unnamed.PickerOrder
import unnamed.PickerPresenter
import unnamed.PickerResultHolder
import unnamed.PickerState
import unnamed.PickingCompletedAction
import unnamed.PickingCompletedResult
import unnamed.PickingScreen
import unnamed.DeliveryStatus
import unnamed.PickupAction
import unnamed.PickerResultHolder.Result as PickupResult
import unnamed.ResourceProvider as ResUtils
import unnamed.Router
import unnamed.SchedulerProvider
import unnamed.TabItem
import unnamed.ToDeliveryResult
import unnamed.ToPackingResult
import unnamed.WaitingForConfirm
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.toOptional
import unnamed.RxExtensionsKt.tripleFactory

class PickerPresenterImpl(
        private val pickerQrConfirmFacade: PickerQrConfirmFacade,
        private val pickerInteractor: PickerInteractor,
        private val timerInteractor: OrderTimerCountdown,
        private val schedulerProvider: SchedulerProvider,
        private val pickerResultManager: PickerResultHolder,
        private val metricaHandler: MetricaHandler,
        private val networkErrorResolver: NetworkErrorResolver,
        private val router: Router
) : BasePresenter2<PickerView>(), PickerPresenter {

    /**
     * Set by startPickingTimer so completePicking can stop the countdown without clearing other
     * subscriptions.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Holds the latest tab's completion-state load, so switching tabs quickly cannot let an older
     * result overwrite a newer one.
     */
    private var tabDisposable: Disposable? = null
    /**
     * Guards completePicking and is reset in doFinally, so it clears on success, error or
     * disposal.
     */
    private var completing = false

    override fun onBackPressed() {
        view.handleBack()
    }

    /**
     * The result subscription is made before the restore step, so that later result changes
     * refresh the content while the current tab stays selected.
     */
    override fun initWithArgs(orderId: String, restore: Boolean) {
        pickerResultManager.resultObservable
                .subscribe {
                    updateContent(orderId, DONT_UPDATE_TAB)
                }
                .also { compositeDisposable.addDisposable(it) }

        pickerInteractor.getPickingRecord(orderId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    // The countdown only starts for records whose status string is "picking";
                    // other records show no timer.
                    if (it.status == "picking") {
                        startPickingTimer(orderId)
                    }
                }, Timber::e)
                .also { compositeDisposable.addDisposable(it) }

        if (restore) {
            // Marks the screen as waiting for confirmation, so the next loadPickerState yields
            // waitingForConfirm = true and updateContent shows the confirmation block.
            pickerResultManager.setResult(WaitingForConfirm)
        }
    }

    private fun startPickingTimer(orderId: String) {
        val pickingTimerObservable =
                timerInteractor.observeDelay(orderId, TimerType.TIMER_PICKING)
        val disposable = pickingTimerObservable
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(
                        { time ->
                            view.setTimer(DurationFormatter(time))
                        },
                        Timber::e
                )
        // Added to the composite as well as stored, so it is disposed with the presenter even if
        // picking never finishes.
        compositeDisposable.addDisposable(disposable)
        timerDisposable = disposable
    }

    override fun completePicking(orderId: String) {
        // Prevents double clicking
        if (completing) return
        completing = true

        // Chain: report the click, request approval only when the record requires it, finish
        // picking, then update the view and stop the timer. Any failure skips every doOnComplete
        // step.
        pickerInteractor.getPickingRecord(orderId)
            .doOnSuccess { metricaHandler.report(FinishPickupClickEvent(it)) }
            .flatMap {
                if (it.requireApproval) {
                    pickerInteractor.requestApproval(orderId)
                            .map { _ -> it }
                } else {
                    Single.just(it)
                }
            }
        .flatMapCompletable {
            pickerInteractor.finishPicking(orderId)
                    .doOnComplete { metricaHandler.report(PickerFinishedEvent(it)) }
        }
        .subscribeOn(schedulerProvider.computation())
        .observeOn(schedulerProvider.io())
        .compose(networkErrorResolver.completableErrorHandler(true))
        .doOnComplete { view?.hideAddPickerItemMenu() }
        .doOnComplete { view?.showScreen(FinishPickupAction(orderId)) }
        .doOnComplete { timerDisposable?.dispose() }
        .doOnComplete { view.hideQrConfirm() }
        .delay(1, TimeUnit.SECONDS)
        .doFinally {
            completing = false
        }
        .subscribe({ }, Timber::e)
        .also { compositeDisposable.addDisposable(it) }
    }

    override fun showContent(orderId: String, tabId: Long?) {
        updateContent(orderId, tabId)
        // Each emission from getPickingSingle triggers a fresh status lookup for this order.
        pickerInteractor.getPickingSingle()
                .flatMap {
                    pickerInteractor.getPickingStatusOptional(orderId)
                            .toObservable()
                }
                .subscribe(
                        {
                            // Only the Cancelled status changes the view; other statuses are ignored.
                            if (it.toNullable() is DeliveryStatus.Cancelled) {
                                view?.showOrderCancelled()
                            }
                        },
                        Timber::e
                )
                .also { compositeDisposable.addDisposable(it) }
    }

    override fun onTabSelected(tab: TabItem, orderId: String) {
        tabDisposable?.dispose()
        val source = when {
            // The hidden info tab needs no lookup, so it gets a HiddenState right away.
            tab.id == HIDDEN_ID -> Single.just(HiddenState())
            else -> pickerInteractor.getCompletionState(orderId)
        }

        val disposable =
                source
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                { completeState -> view?.setCompleteState(completeState) },
                                Timber::e)
        compositeDisposable.add(disposable)
        tabDisposable = disposable
    }

    private fun updateContent(orderId: String, tabId: Long?) {
        // The three sources run together, and the view is updated only once all three have
        // succeeded. A failure in any of them is logged and nothing changes.
        Single.zip(
                pickerInteractor.getPickingCounts(orderId)
                        .map { buildTabs(orderId, it) },
                loadPickerState(),
                pickerInteractor.getPickingRecord(orderId),
                tripleFactory()
        )
        .subscribeOn(schedulerProvider.computation())
        .observeOn(schedulerProvider.io())
        .subscribe({ (tabs, state, pickerOrder) ->
            val matchedTab = when (tabId) {
                // A pending result's tab (PICKING_ID after item counting) wins over the requested
                // tab, and PICKING_ID is the fallback. DONT_UPDATE_TAB keeps the current
                // selection when no result's tab is pending.
                DONT_UPDATE_TAB -> state.tabId
                else -> state.tabId ?: tabId ?: PICKING_ID
            }
            view?.let { pickerView ->
                pickerView.setTabs(tabs)
                // With DONT_UPDATE_TAB and no pending tab, matchedTab is null and the current
                // selection stays as it is.
                matchedTab?.let { pickerView.setCurrentTab(findSelectedTabIndex(tabs, it)) }
                state.navItem?.let { pickerView.showHint(it) }
                state.action?.let { action ->
                    if (action is HandOverScreen) {
                        // Hand-over goes through the router as a separate screen; other actions
                        // are shown inside this view.
                        router.navigateTo(action)
                    } else {
                        pickerView.showScreen(action)
                    }
                }
                if (state.waitingForConfirm) {
                    pickerView.showWaitingForConfirm(pickerOrder)
                }
            }
        }, Timber::e)
        .also { compositeDisposable.addDisposable(it) }
    }

    /**
     * Zero or negative counts show the bare title, so 0 gives "Title" and 3 gives "Title (3)".
     */
    private fun formatTabTitle(title: String, num: Int) =
            if (num <= 0) title else "$title ($num)"

    /**
     * Tabs appear in the order info, picking, clarify, picked. The clarify tab is added only when
     * counts.clarify > 0, so tab positions do not match tab ids. For example, with no clarify
     * items the picked tab sits at index 2, not 3.
     */
    private fun buildTabs(orderId: String, counts: PickerCounts): List<TabItem> {
        val infoTab = TabItem(HIDDEN_ID, PickerInfoScreen(orderId),
                isEmpty = false, icon = R.drawable.ic_tab_info)
        val pickingTab = TabItem(PICKING_ID, PickingScreen(orderId),
                isEmpty = counts.picking == 0,
                title = formatTabTitle(ResUtils.string(R.string.picker_order_for_picking_tab_title), counts.picking))
        val clarifyTab = TabItem(CLARIFYING_ID, ClarifyScreen(orderId),
                isEmpty = false,
                title = formatTabTitle(ResUtils.string(R.string.picker_clarify_tab_title), counts.clarify))
        val pickedTab = TabItem(PICKED_ID, PickedScreen(orderId),
                isEmpty = counts.picked == 0,
                title = formatTabTitle(ResUtils.string(R.string.picker_picked_tab_title), counts.picked))
        return listOfNotNull(
                infoTab,
                pickingTab,
                if (counts.clarify > 0) clarifyTab else null,
                pickedTab
        )
    }

    private fun loadPickerState(): Single<PickerState> {
        // The holder is read lazily, when the zip subscribes, not when this Single is built.
        return Single.fromCallable { pickerResultManager.consumeResult().toOptional() }
                .map { options ->
                    val result = options.toNullable()
                    // Counting results move the selection to the picking tab through tabId =
                    // PICKING_ID.
                    val needsScrolling = result is ItemCountResult ||
                            result is CountedResult

                    val navItem = when (result) {
                        is ItemCountResult -> ClarifyNavItem(result.count, animate = false)
                        is ClarifyResult -> ClarifyNav()
                        is ItemsPickedResult -> PickedNav()
                        is ToPackingResult -> PackingNav()
                        is ToDeliveryResult -> DeliveryNav()
                        is CountedResult -> ClarifyNavItem(result.count, animate = true)
                        else -> null
                    }
                    val actionScreen = when (result) {
                        is PickupResult -> PickupAction(result.orderId)
                        is FinishResult -> FinishPickupAction(result.orderId)
                        is PickingCompletedResult -> PickingCompletedAction(result.orderId)
                        is PackingResult -> HandOverScreen(result.orderId, "packing")
                        else -> null
                    }
                    // Each field is null or false unless the result matches one of the cases
                    // above, so an empty holder yields a state that changes nothing.
                    PickerState(
                            tabId = if (needsScrolling) PICKING_ID else null,
                            navItem = navItem,
                            action = actionScreen,
                            waitingForConfirm = result is WaitingForConfirm
                    )
                }
    }

    override fun checkAddItemAvailability(orderId: String) {
        pickerInteractor.isAddItemAvailable(orderId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe(
                        {
                            // The menu is shown only while the interactor reports that items can
                            // be added.
                            when (it) {
                                true -> view.showAddPickerItemMenu()
                                false -> view.hideAddPickerItemMenu()
                            }
                        },
                        Timber::e
                )
                .also { compositeDisposable.addDisposable(it) }
    }

    override fun confirmStartDeliveryOrPacking(pickerOrder: PickerOrder) {
        when (pickerOrder) {
            is PickerOrder.DedicatedPickerOrder -> {
                // A dedicated picker order finishes locally: the QR block is hidden, the completed
                // screen is shown and the completion state asks for packing.
                view.hideQrConfirm()
                view.showScreen(PickingCompletedAction(pickerOrder.orderId))
                view.setCompleteState(NeedsPackingCompleted())
            }
            is PickerOrder.CourierPickerOrder -> {
                // Courier orders are confirmed by the facade, which gets loading callbacks and the
                // presenter's composite so its work ends with the presenter.
                pickerQrConfirmFacade.confirm(
                        pickerOrder.orderId,
                        view::showLoading,
                        view::hideLoading,
                        compositeDisposable
                )
            }
        }
    }

    override fun initWaitingForQrConfirm(pickerOrder: PickerOrder) {
        // The facade reports each confirmation change through the callback, which passes the same
        // pickerOrder to the view.
        pickerQrConfirmFacade.initQrConfirmBlock(
                pickerOrder,
                compositeDisposable,
                { confirmed -> view.setConfirmState(confirmed, pickerOrder) },
                view::hideAddPickerItemMenu
        )
    }

    override fun openHome() {
        router.newRootScreen(NoAction())
    }

    override fun openHandingScreen(orderId: String) =
            router.navigateTo(HandOverScreen(orderId, "handing"))

    /* |     Common util     | */

    private fun findSelectedTabIndex(tabs: List<TabItem>, selectedTabId: Long): Int {
        // A selection that points to an empty tab is not honored, and the fallback is used
        // instead.
        val nonEmptyTabs = tabs.filter { !it.isEmpty }

        // First tab other than the hidden one, or the first tab if there is no other
        val firstNonHiddenTab = nonEmptyTabs
                .maxBy { if (it.id == HIDDEN_ID) 0 else 1 }

        val selectedTab = nonEmptyTabs.firstOrNull { it.id == selectedTabId }
        // Example: tabs info, picking (empty), picked, with PICKING_ID selected. The picking tab
        // is filtered out, the fallback is the picked tab, and the result is index 2.
        return tabs.indexOf(selectedTab ?: firstNonHiddenTab)
    }

    override fun startDelivery(orderId: String) {
        // No schedulers are set here, so the work runs where the interactor's stream runs.
        pickerInteractor.startDelivery(orderId)
                .subscribe({ router.navigateTo(it) }, Timber::e)
                .also { compositeDisposable.addDisposable(it) }
    }

    override fun onDestroy() {}

    companion object {
        /**
         * A marker value meaning keep the current tab. It is negative so it never matches a real
         * tab id.
         */
        const val DONT_UPDATE_TAB = -1L
        /**
         * These ids must match the ones set in buildTabs, because selection and the hidden-tab
         * checks compare against them.
         */
        const val HIDDEN_ID = 0L
        const val PICKING_ID = 1L
        const val CLARIFYING_ID = 2L
        const val PICKED_ID = 3L
    }
}
