/*
 * Drives a two-step bottom sheet for packing an order: a list of racks, then the cells of one
 * chosen rack. Every screen change goes through a BehaviorSubject of states, and each emitted
 * state redraws the view: RackList reloads the racks and restarts the packing timer, while
 * PackingCell rebuilds the rack's cell list and stops the timer. User events mostly push a new
 * state instead of touching the view directly. The order-pack stream from the pack interactor
 * re-emits the current state, so the visible step is rebuilt from fresh data.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import ru.mimezo.courier.ui.features.timer.models.TimerType
import unnamed.AbstractCourierBase
import unnamed.AddCellItem as AddPackageButton
import unnamed.BasePresenter
import io.reactivex.subjects.BehaviorSubject
import unnamed.CellWrapper
import io.reactivex.disposables.Disposable
import unnamed.DurationFormatter
import unnamed.IntKeyedWrapper as EmptyCellWrapper
import unnamed.PackageCountPlaceholder as EmptySpace
import unnamed.CellListItem as ListItem
import unnamed.OrderItem
import unnamed.OrderTimerCountdown
import unnamed.PackInteractor
import unnamed.PackUpBottomSheetState
import unnamed.PackUpOrderPresenter
import unnamed.PackUpOrderView
import unnamed.OrderAction as PackedResult
import unnamed.PackingCell
import unnamed.PickerResultHolder as PickerResultManager
import unnamed.RackList
import unnamed.ResourceProvider as ResUtils
import unnamed.SchedulerProvider
import unnamed.SelectedCellPackageCountItem
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class PackUpOrderPresenterImpl(
    private val orderId: String,
    private val pickerInteractor: PickerInteractor,
    private val pickerResultManager: PickerResultManager,
    private val packInteractor: PackInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val timerInteractor: OrderTimerCountdown
) : BasePresenter<PackUpOrderView>(),
    PackUpOrderPresenter {

    /**
     * Holds the current step. It starts empty until onStart pushes RackList; onActionButtonClick,
     * onAddPackage and onBackPressed read its latest value.
     */
    private val stateSubject = BehaviorSubject.create<PackUpBottomSheetState>()
    /**
     * Kept apart from compositeDisposable so the timer can be stopped alone when leaving RackList
     * and replaced without stacking timers.
     */
    private var timerSubscription: Disposable? = null

    override fun onStart() {
        // Pushed before subscribing; the BehaviorSubject replays it to the new subscriber, so the
        // rack list loads and the timer starts at once.
        stateSubject.onNext(RackList)
        stateSubject.subscribe(
            {
                handleState(it)
                if (it is RackList) {
                    startPackingTimer()
                } else if (it is PackingCell) {
                    timerSubscription?.dispose()
                }
            },
            { Timber.e(it) }
        ).let(compositeDisposable::addDisposable)
        // Each emission re-posts the current state, which makes the subscriber above redraw that
        // step.
        packInteractor.getOrderPack()
            .map {
                val state = stateSubject.value
                // A true value while packing a cell lowers the placeholder count by one, never
                // below zero. For example, 2 becomes 1 and 0 stays 0. Any other emission keeps the
                // state unchanged.
                if (state is PackingCell && it) {
                    PackingCell(
                        item = state.item,
                        count = if (state.count > 0) state.count - 1 else 0
                    )
                } else {
                    state
                }
            }
            .subscribe({
                it?.let { stateSubject.onNext(it) }
            }, { Timber.e(it) })
            .let(compositeDisposable::addDisposable)
    }

    override fun onDetach() {
    }

    override fun onActionButtonClick() {
        when (stateSubject.value) {
            is RackList -> {
                // Only on the rack list does the action button finish packing. It marks the order
                // as packing, then hands the result to the result holder and closes the view. Both
                // steps happen only on success; errors are only logged.
                packInteractor.setPacking(orderId, true)
                    .subscribe(
                        {
                            pickerResultManager.setResult(
                                PackedResult(
                                    orderId
                                )
                            )
                            view.close()
                        },
                        {
                            Timber.e(it)
                        }
                    ).let(compositeDisposable::addDisposable)
            }
            is PackingCell -> {
                // On the cell step the same button just returns to the rack list.
                stateSubject.onNext(RackList)
            }
            else -> Unit
        }
    }

    private fun loadRacks() {
        pickerInteractor.getPickingRecord(orderId)
            .flatMap {
                packInteractor.getPackInfo(it.orderId)
            }
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.io())
            .subscribe(
                {
                    view.showItems(it)
                    view.showTitle(orderId)
                    view.showHint(
                        ResUtils.string(R.string.rack_flow_complete)
                    )
                    // The loading indicator depends on the total of totalCount over all returned
                    // items. For example, totals 0 and 3 give 3, so it is shown; all zeros hide
                    // it.
                    if (it.sumOf { it.totalCount } > 0) {
                        view.showLoading()
                    } else {
                        view.hideLoading()
                    }
                },
                {
                    // On failure the order id is shown as the subtitle and the error is logged.
                    view.showSubtitle(orderId)
                    Timber.e(it)
                }
            )
            .let(compositeDisposable::addDisposable)
    }

    private fun startPackingTimer() {
        // Disposing first keeps at most one timer subscription alive when RackList is emitted
        // again.
        timerSubscription?.dispose()
        // Each delay value is formatted with DurationFormatter and passed to the view's showError.
        timerSubscription = timerInteractor.observeDelay(orderId, TimerType.TIMER_PACKING)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.io())
            .subscribe(
                { view?.showError(DurationFormatter(it)) },
                { Timber.e(it) }
            ).also { compositeDisposable.addDisposable(it) }
    }

    private fun handleState(state: PackUpBottomSheetState) {
        when (state) {
            is RackList -> {
                loadRacks()
            }
            is PackingCell -> {
                // The rack id comes from the selected item and the placeholder count from the
                // state.
                refreshCells(state.item.id, state.count)
            }
        }
    }

    override fun onPackageCountMinusClick(item: AbstractCourierBase) {
        // The count is only decreased when above zero, so no negative value is written.
        if (item is SelectedCellPackageCountItem && item.count > 0) {
            with(item) {
                packInteractor.updateCellCount(orderId, rackId, cellNumber, count - 1)
                    .subscribe(
                        {

                        },
                        {
                            Timber.e(it)
                        }
                    ).let(compositeDisposable::addDisposable)
            }
        }
    }

    private fun refreshCells(rackId: Int, count: Int) {
        packInteractor.getRack(orderId, rackId)
            .subscribe(
                { opt ->
                    opt.value?.let { rack ->
                        val items = buildList {
                            // Each real cell contributes two rows: the cell and its count control.
                            if (rack.cells.size > 0) {
                                rack.cells.forEach {
                                    add(CellWrapper(it))
                                    add(SelectedCellPackageCountItem(it.rackId, it.cellNumber, it.count))
                                }
                            }
                            // Placeholder pairs are added count times, plus one extra when the
                            // rack has no cells. With no cells and count 2, three pairs are added;
                            // with two cells and count 1, one pair, giving 4 + 2 + 1 = 7 rows with
                            // the button.
                            val itemCount = (if (rack.cells.size > 0) 0 else 1) + count
                            repeat(itemCount) {
                                add(EmptyCellWrapper(rack.id))
                                add(EmptySpace)
                            }
                            // The add-package button always closes the list, even for an empty
                            // rack.
                            add(AddPackageButton())
                        }
                        view.showItems(items)
                        view.showMessage(rack.name, rack.code)
                        view.showHint(
                            ResUtils.string(R.string.rack_cell_complete)
                        )
                        view.showLoading()
                    }
                },
                { Timber.e(it) }
            ).let(compositeDisposable::addDisposable)
    }

    override fun onRackSelected(item: OrderItem) {
        stateSubject.onNext(PackingCell(item))
    }

    override fun onCellSelected(item: ListItem) {
        // The index is null when the item is not a CellWrapper.
        val index = (item as? CellWrapper)?.cell?.cellNumber
        view?.showItem(item.viewType, index)
    }

    override fun onPackageCountPlusClick(item: AbstractCourierBase) {
        if (item is SelectedCellPackageCountItem) {
            with(item) {
                // Unlike the minus action there is no upper bound; the success result is ignored.
                packInteractor.updateCellCount(orderId, rackId, cellNumber, count + 1)
                    .subscribe(
                        {
                        },
                        {
                            Timber.e(it)
                        }
                    ).let(compositeDisposable::addDisposable)
            }
        }
    }

    override fun onAddPackage(item: AddPackageButton) {
        stateSubject.value?.let {
            if (it is PackingCell) {
                // One more placeholder pair appears once refreshCells runs for the new state.
                stateSubject.onNext(PackingCell(it.item, it.count + 1))
            }
        }
    }

    override fun onBackPressed() {
        // Back from the cell step returns to the rack list, which reloads racks and restarts the
        // timer; on any other state the view closes.
        if (stateSubject.hasValue() && stateSubject.value is PackingCell) {
            stateSubject.onNext(RackList)
        } else {
            view?.close()
        }
    }
}
