/*
 * Drives the rack comment sheet by streaming the order's packing timer to the view, switching the
 * save button on comment text, and saving the comment. A save runs saveComment and then
 * setPacking(orderId, true); only after both complete does it publish a PackFinishCommand result
 * for the order and close the view. Every subscription goes into the shared disposables, and
 * errors are logged through Timber.
 */
package ru.mimezo.courier.ui.features.picker.ui.comment

import ru.mimezo.courier.ui.features.timer.models.TimerType
import timber.log.Timber
import unnamed.BasePresenter
import unnamed.DurationFormatter
import unnamed.OrderTimerCountdown
import unnamed.OrderView
import unnamed.OrderAction as PackFinishCommand
import unnamed.PackInteractor
import unnamed.PickerResultHolder
import unnamed.RackCommentPresenter
import unnamed.SchedulerProvider
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.isBlankText

class RackCommentBottomSheetPresenterImpl(
        private val packInteractor: PackInteractor,
        private val pickerResultManager: PickerResultHolder,
        private val timerInteractor: OrderTimerCountdown,
        private val schedulerProvider: SchedulerProvider
) : BasePresenter<OrderView>(), RackCommentPresenter {

    override fun bindOrder(orderId: String) {
        startPackingTimer(orderId)
    }

    /**
     * Wraps each timer emission in a DurationFormatter for attachListener; with no attached view
     * the value is dropped.
     */
    fun startPackingTimer(orderId: String) {
        disposables.addDisposable(timerInteractor.observeDelay(orderId,
                TimerType.TIMER_PACKING)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe({ view?.attachListener(DurationFormatter(it)) }, Timber::e))
    }

    override fun onCommentChanged(text: String) {
        if (text.isBlankText()) view.hideLoading()
        else view.showLoading()
    }

    /**
     * andThen starts setPacking only after saveComment completes. If either step fails, the error
     * is logged, no result is set and the sheet stays open.
     */
    override fun saveComment(orderId: String, comment: String) {
        disposables.addDisposable(packInteractor.saveComment(orderId, comment).andThen(packInteractor
                .setPacking(orderId, true))
                .subscribe({
                    pickerResultManager.setResult(PackFinishCommand(orderId))
                    view.close()
                }, Timber::e))
    }


    override fun onDetach() {
    }

}
