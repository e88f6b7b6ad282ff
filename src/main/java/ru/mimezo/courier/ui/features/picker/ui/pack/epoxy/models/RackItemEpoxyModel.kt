/*
 * Renders one rack as a list item, binding the OrderItem as ShiftData on the rack layout. Clicks
 * on the root view send the item to rackItemClick.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models

import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import unnamed.BaseItem
import unnamed.OrderItem
import com.jakewharton.rxbinding2.view.RxView
import unnamed.ShiftBinding
import unnamed.ShiftData
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign

class RackItemEpoxyModel(
    data: OrderItem,
    private val rackItemClick: PublishSubject<OrderItem>,
) : BaseItem<OrderItem, ShiftBinding>(data) {
    init {
        // The id concatenates name, code, id, totalCount and class name, e.g. "A", "B", "1" and a
        // total of 3 give "AB13" plus the class name. Any change in the total count therefore
        // gives the model a new id.
        id(
            data.name + data.code + data.id + data.totalCount +
                data::class.java.name,
        )
    }

    override fun bind(binding: ShiftBinding) {
        binding.setShiftData(ShiftData(data))
        // Click errors are only logged, and unbind adds no cleanup.
        subscriptions +=
            RxView.clicks(binding.root)
                .subscribe(
                    // On click
                    { rackItemClick.onNext(data) },
                    // onError
                    { Timber.e(it) },
                )
    }

    override fun unbind(binding: ShiftBinding) = Unit

    override fun getDefaultLayout(): Int = R.layout.item_rack
}
