/*
 * Renders one shift location row in an Epoxy list, showing its name and a check mark only when it
 * is selected. Taps and long presses on the row are pushed into the two subjects passed in by the
 * owner.
 */
package ru.mimezo.courier.ui.features.shift.search.epoxy

import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import unnamed.IconTextBinding
import unnamed.BaseItem
import unnamed.ShiftLocationModel
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import timber.log.Timber

class ShiftLocationEpoxyModel(
    data: ShiftLocationModel,
    private val click: PublishSubject<ShiftLocationModel>,
    private val longClick: PublishSubject<ShiftLocationModel>
) : BaseItem<ShiftLocationModel, IconTextBinding>(data) {

    override fun getLayoutRes(): Int = R.layout.item_shift_location

    /**
     * The model id comes from the location id, which Epoxy uses to match rows between list
     * updates.
     */
    init {
        id(data.id)
    }

    override fun bind(binding: IconTextBinding) {
        binding.shiftLocationTitle.text = data.name
        when {
            data.isSelected -> {
                binding.checkLocation.show()
            }

            else -> binding.checkLocation.hide()
        }
        // Each tap emits this row's data to the click subject. Stream errors are logged with
        // Timber instead of being thrown.
        disposables += RxView.clicks(binding.root)
            .subscribe(
                { click.onNext(data) },
                Timber::e
            )
        disposables += RxView.longClicks(binding.root)
            .subscribe(
                { longClick.onNext(data) },
                Timber::e
            )
    }

    override fun unbind(binding: IconTextBinding) {}
}
