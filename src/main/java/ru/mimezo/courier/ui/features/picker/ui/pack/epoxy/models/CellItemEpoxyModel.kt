/*
 * Renders one cell as a list item, binding its data as a MultideliveryItem on the order layout.
 * Clicks on the root view send the data to cellItemClick. Only CellWrapper data gets an id that
 * stays the same across rebuilds.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.mimezo.courier.R
import unnamed.BaseItem
import unnamed.CellListItem
import unnamed.CellWrapper
import unnamed.IntKeyedWrapper
import unnamed.MultideliveryItem
import unnamed.OrderBinding
import com.jakewharton.rxbinding2.view.RxView
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign

class CellItemEpoxyModel(
    data: CellListItem,
    private val cellItemClick: PublishSubject<CellListItem>,
) : BaseItem<CellListItem, OrderBinding>(data) {
    init {
        // A CellWrapper id joins rack id, cell number and class name with no separator, e.g. rack
        // "R1" and cell 2 give "R12" plus the class name.
        val itemId = when (data) {
            is CellWrapper -> {
                "${data.cell.rackId}${data.cell.cellNumber}${data::class.java.name}"
            }
            else -> {
                // Any other data gets a random UUID, so its id differs each time a model is built.
                UUID.randomUUID().toString()
            }
        }
        id(itemId)
    }

    override fun bind(binding: OrderBinding) {
        binding.setOrder(MultideliveryItem(data))
        // Click errors are only logged, and unbind adds no cleanup.
        subscriptions +=
            RxView.clicks(binding.root)
                .subscribe(
                    // On click
                    { cellItemClick.onNext(data) },
                    // onError
                    { Timber.e(it) },
                )
    }

    override fun unbind(binding: OrderBinding) = Unit

    override fun getDefaultLayout(): Int = R.layout.item_cell
}
