/*
 * Shows one shift-change entry as a list item. bind puts the item data into the binding and turns
 * taps on the approve and decline buttons into emissions of this entry's shift change. Those
 * emissions go to the two subjects passed in by whoever builds the list.
 */
package ru.mimezo.courier.ui.features.shiftchanges.epoxy

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import unnamed.BaseItem
import unnamed.ItemShiftChangesBinding
import unnamed.ShiftChange
import unnamed.ShiftChangeItem
import unnamed.RxExtensionsKt.addDisposable
import timber.log.Timber
import com.jakewharton.rxbinding2.view.RxView

class ShiftChangesModelEpoxy(
        data: ShiftChangeItem,
        private val clickApprove: PublishSubject<ShiftChange>,
        private val clickDecline: PublishSubject<ShiftChange>
) : BaseItem<ShiftChangeItem, ItemShiftChangesBinding>(data) {

    /**
     * The model id is the text form of data.id, so entries that share an id also share a model id.
     */
    init { id(data.id.toString()) }

    override fun bind(binding: ItemShiftChangesBinding) {
        binding.data = data
        // throttleFirst passes the first tap and ignores further taps for 500 ms, so a double tap
        // sends one approval. Stream errors are logged with Timber instead of being thrown.
        addDisposable(disposables, RxView.clicks(binding.approveButton).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ clickApprove.onNext(data.shiftChange) }, Timber::e))
        addDisposable(disposables, RxView.clicks(binding.declineButton).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ clickDecline.onNext(data.shiftChange) }, Timber::e))
    }

    override fun unbind(binding: ItemShiftChangesBinding) {

    }

    override fun getDefaultLayout() = R.layout.item_shift_changes
}
