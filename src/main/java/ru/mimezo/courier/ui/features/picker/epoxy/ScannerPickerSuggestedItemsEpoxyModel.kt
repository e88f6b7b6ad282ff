/*
 * Binds a suggested item in the scanner picker. The PickerItemViewModel is set on the binding, and
 * a tap anywhere on the row's root view sends the wrapped PickerItem into the click subject.
 */
package ru.mimezo.courier.ui.features.picker.epoxy

import io.reactivex.subjects.PublishSubject

import ru.mimezo.courier.R
import unnamed.BaseItem
import unnamed.PickerItem
import unnamed.PickerItemViewModel
import com.jakewharton.rxbinding2.view.RxView
import unnamed.ScannerPickerItemBinding
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ScannerPickerSuggestedItemsEpoxyModel(
    data: PickerItemViewModel,
    private val click: PublishSubject<PickerItem>
) : BaseItem<PickerItemViewModel, ScannerPickerItemBinding>(data) {

    init {
        // The id is the underlying model's id, so suggestions for the same model share an id.
        id(data.pickerItem.model.id)
    }

    override fun bind(binding: ScannerPickerItemBinding) {
        data?.let { binding.viewModel = it }
        // Click stream errors are logged through Timber instead of being thrown.
        disposables.addDisposable(
            RxView.clicks(binding.root)
                .subscribe({ click.onNext(data.pickerItem) }, Timber::e)
        )
    }

    override fun unbind(binding: ScannerPickerItemBinding) {
    }

    override fun getLayoutId(): Int = R.layout.scanner_picker_item
}
