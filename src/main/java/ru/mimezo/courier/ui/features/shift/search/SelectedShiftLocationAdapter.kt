/*
 * Manages the chips for chosen shift locations inside a SelectedShiftLocationLayout and
 * republishes chip taps on clickEvents. Three things stay aligned by index: selectedLocations, the
 * leading children of flowLayout and locationClickDisposables, so every add and remove must touch
 * all three together. Click subscriptions also live in the caller's CompositeDisposable, which
 * lets one removal dispose a single chip's listener. The edit text hint is shown only while
 * nothing is selected.
 */
package ru.mimezo.courier.ui.features.shift.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.view.flowlocations.SelectedShiftLocationLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import unnamed.SelectedShiftLocationItemBinding
import unnamed.ShiftLocationModel
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class SelectedShiftLocationAdapter(
        private val context: Context,
        private val selectedShiftLocationLayout: SelectedShiftLocationLayout,
        private val compositeDisposable: CompositeDisposable
) {

    val clickEvents: PublishSubject<ShiftLocationModel> = PublishSubject.create<ShiftLocationModel>()

    private val selectedLocations = mutableListOf<ShiftLocationModel>()

    private val locationClickDisposables = mutableListOf<Disposable>()

    val lastSelectedLocation: ShiftLocationModel?
        get() {
            if (selectedLocations.isEmpty()) return null
            return selectedLocations[selectedLocations.size - 1]
        }

    fun removeSelectedShiftLocation(location: ShiftLocationModel) {
        // Matches by id rather than equality, and an unknown id leaves everything untouched. For
        // example, removing the second of three chips uses index 1 in all three lists, and the
        // third chip then moves to index 1.
        selectedLocations.indexOfFirst { it.id == location.id }.takeIf { it != -1 }?.let {
            selectedShiftLocationLayout.flowLayout.removeViewAt(it)
            selectedLocations.removeAt(it)
            compositeDisposable.remove(locationClickDisposables.removeAt(it))
            updateHint()
        }
    }

    fun findViewForLocation(location: ShiftLocationModel): View? {
        // Unlike removal, this lookup relies on equals of ShiftLocationModel, not on id.
        with(selectedLocations.indexOf(location)) {
            if (this != -1) {
                return selectedShiftLocationLayout.flowLayout.getChildAt(this)
            }
        }
        return null
    }

    fun addSelectedShiftLocation(location: ShiftLocationModel) {
        selectedLocations.add(location)
        updateHint()
        val item = DataBindingUtil.inflate<SelectedShiftLocationItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_selected_shift_location,
                null,
                false
        )
        item.titleShiftLocation.setEllipsizedText(location.name, selectedShiftLocationLayout)
        // Inserting at size - 1 right after the list append keeps the new view at the same index
        // as its model.
        selectedShiftLocationLayout.flowLayout.addView(item.root, selectedLocations.size - 1)
        selectedShiftLocationLayout.scrollY = selectedShiftLocationLayout.editText.y.toInt()
        val clickDisposable = RxView.clicks(item.root)
                .subscribe({
                    clickEvents.onNext(location)
                }, Timber::e)
        locationClickDisposables.add(clickDisposable)
        // Kept in both places: the list lets removal find this subscription by index, while the
        // composite disposes it when its owner clears.
        compositeDisposable.addDisposable(clickDisposable)
    }

    fun updateHint() {
        selectedShiftLocationLayout.editText.hint = if (selectedLocations.isEmpty()) {
            context.getString(R.string.where_shift_take_place)
        } else {
            ""
        }
    }

}
