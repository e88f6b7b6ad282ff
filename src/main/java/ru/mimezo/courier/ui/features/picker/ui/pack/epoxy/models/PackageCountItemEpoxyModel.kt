/*
 * Renders a package count with plus and minus icons, binding the data as an ItemCardModel on the
 * card layout. The right icon sends the data to packageCountPlusClick and the left icon sends it
 * to packageCountMinusClick. Changing the actual count is left to whoever subscribes to those
 * subjects. Only SelectedCellPackageCountItem data gets an id that stays the same across rebuilds.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.mimezo.courier.R
import unnamed.AbstractCourierBase
import unnamed.BaseItem
import unnamed.ItemCardBinding
import unnamed.ItemCardModel
import unnamed.PackageCountPlaceholder
import com.jakewharton.rxbinding2.view.RxView
import unnamed.SelectedCellPackageCountItem
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign

class PackageCountItemEpoxyModel(
    data: AbstractCourierBase,
    private val packageCountPlusClick: PublishSubject<AbstractCourierBase>,
    private val packageCountMinusClick: PublishSubject<AbstractCourierBase>,
) : BaseItem<AbstractCourierBase, ItemCardBinding>(data) {
    init {
        // SelectedCellPackageCountItem ids are built from rack id, cell number and class name, so
        // the same cell keeps its id. Every other data type gets a fresh random UUID each time.
        val itemId = when (data) {
            is SelectedCellPackageCountItem -> {
                "${data.rackId}${data.cellNumber}${data::class.java.name}"
            }
            else -> {
                UUID.randomUUID().toString()
            }
        }
        id(itemId)
    }

    override fun bind(binding: ItemCardBinding) {
        binding.setItem(ItemCardModel(data))
        // The right icon is the plus button.
        subscriptions +=
            RxView.clicks(binding.rightIcon)
                .subscribe(
                    // On click
                    { packageCountPlusClick.onNext(data) },
                    // onError
                    { Timber.e(it) },
                )
        // The left icon is the minus button; both subscriptions go into subscriptions, and their
        // errors are only logged.
        subscriptions +=
            RxView.clicks(binding.leftIcon)
                .subscribe(
                    // On click
                    { packageCountMinusClick.onNext(data) },
                    // onError
                    { Timber.e(it) },
                )
    }

    override fun unbind(binding: ItemCardBinding) = Unit

    override fun getDefaultLayout(): Int = R.layout.item_package_count
}
