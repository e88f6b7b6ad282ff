/*
 * Shows one selected shift location's name as a list item. A tap anywhere on the item sends true
 * to a PublishSubject passed in by the caller, so whoever listens hears about taps from every item
 * without learning which one was tapped.
 */
package ru.mimezo.courier.ui.features.shift.main.locations

import io.reactivex.subjects.PublishSubject

import ru.mimezo.courier.R

import unnamed.BaseItem
import com.jakewharton.rxbinding2.view.RxView
import unnamed.SelectedShiftLocationItemBinding
import unnamed.ShiftLocationModel
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ShiftLocationEpoxyModel(
  data: ShiftLocationModel,
  private val click: PublishSubject<Boolean>
) : BaseItem<ShiftLocationModel, SelectedShiftLocationItemBinding>(data) {

  override fun getDefaultLayout() = R.layout.item_selected_shift_location

  init {
    // Uses the location id as the model id, so items for the same location share one identity.
    id(data.id)
  }

  override fun bind(binding: SelectedShiftLocationItemBinding) = with(binding) {
    titleShiftLocation.text = data.name
    disposables.addDisposable(
      RxView.clicks(root)
        .subscribe({ click.onNext(true) }, Timber::e)
    )
  }

  override fun unbind(binding: SelectedShiftLocationItemBinding) { }

}
