/*
 * Renders the add-cell button as a list item. Its id is the data class name, so every instance
 * shares one id. A tap on the icon image pushes the bound data into the shared addCellItemClick
 * subject.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models

import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import unnamed.AddCellItem
import unnamed.BaseItem
import unnamed.IconBinding
import com.jakewharton.rxbinding2.view.RxView
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign

class AddCellItemEpoxyModel(
    data: AddCellItem,
    private val addCellItemClick: PublishSubject<AddCellItem>,
) : BaseItem<AddCellItem, IconBinding>(data) {
    init {
        id(data::class.java.name)
    }

    override fun bind(binding: IconBinding) {
        // The click subscription goes into subscriptions, and errors are only logged; unbind adds
        // no cleanup of its own.
        subscriptions +=
            RxView.clicks(binding.imageView)
                .subscribe(
                    // On click
                    { addCellItemClick.onNext(data) },
                    // onError
                    { Timber.e(it) },
                )
    }

    override fun unbind(binding: IconBinding) = Unit

    override fun getDefaultLayout(): Int = R.layout.item_add_cell
}
