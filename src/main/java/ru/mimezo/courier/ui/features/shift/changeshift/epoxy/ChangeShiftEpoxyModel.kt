/*
 * Renders one crossed shift as a radio option row and forwards taps on its radio button to a
 * shared PublishSubject as the row's ChangeShiftModel, so one subject collects selections from
 * every row.
 */
package ru.mimezo.courier.ui.features.shift.changeshift.epoxy

import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import timber.log.Timber

import unnamed.BaseItem
import unnamed.ChangeShiftModel
import unnamed.OrderOptionViewModel
import unnamed.RadioOptionBinding
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ChangeShiftEpoxyModel(
        data: ChangeShiftModel,
        private val checkListener: PublishSubject<ChangeShiftModel>
) : BaseItem<ChangeShiftModel, RadioOptionBinding>(data) {

    override fun getDefaultLayout(): Int = R.layout.item_change_shift

    init {
        // The Epoxy id comes from the opened shift's id, so rows for the same shift count as the
        // same item across list updates.
        id(data.openedShift.id)
    }

    override fun bind(binding: RadioOptionBinding) {
        binding.viewModel = OrderOptionViewModel(data)
        disposables.addDisposable(
                RxView.clicks(binding.radioButton)
                        .map { data }
                        .subscribe({
                            checkListener.onNext(it)
                        }, Timber::e)
        )
    }

    override fun unbind(binding: RadioOptionBinding) {

    }
}
