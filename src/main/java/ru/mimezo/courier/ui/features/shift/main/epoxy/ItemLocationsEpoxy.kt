/*
 * Shows the selected shift locations as a horizontal list inside one fixed-id item, or a hint
 * message when there are none. The inner list adapter comes from an injected
 * ShiftLocationController, and the data comes from an injected ShiftLocationPresenter. On bind,
 * the item wires the adapter, attaches itself as the presenter's ShiftsView and asks for data. The
 * presenter answers through showShifts. Taps on the item or on any inner entry both call
 * presenter.onClick, and unbind reports the view as gone.
 */
package ru.mimezo.courier.ui.features.shift.main.epoxy

import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.shift.main.locations.ShiftLocationController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import unnamed.App
import unnamed.BaseItem
import unnamed.ListLayoutBindingBase
import timber.log.Timber as Logger
import com.jakewharton.rxbinding2.view.RxView
import unnamed.ShiftLocationModel
import unnamed.ShiftLocationPresenter
import unnamed.ShiftsView
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ItemLocationsEpoxy : BaseItem<List<ShiftLocationModel>, ListLayoutBindingBase>(null), ShiftsView {

  init {
    // A constant id, so the list treats every instance as the same item.
    id("shift_locations_id")

    // Injecting in init fills the lateinit fields before bind reads them.
    App.component.inject(this@ItemLocationsEpoxy)
  }

  override fun getDefaultLayout(): Int = R.layout.item_main_shift_locations

  @Inject lateinit var shiftLocationsController: ShiftLocationController
  @Inject lateinit var presenter: ShiftLocationPresenter

  override fun bind(binding: ListLayoutBindingBase) {
    binding.listSelectedShiftLocations.adapter = shiftLocationsController.adapter
    binding.listSelectedShiftLocations.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    // Attaching first gives the presenter a view to call showShifts on once onViewReady runs.
    presenter.attach(this)
    presenter.onViewReady()

    disposables.addDisposable(
      RxView.clicks(binding.root)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe({ presenter.onClick() }, { Logger.e(it) })
    )

    // Inner entry taps are throttled separately from root taps but reach the same handler.
    disposables.addDisposable(
      shiftLocationsController.click
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe({ presenter.onClick() }, { Logger.e(it) })
    )
  }

  override fun unbind(binding: ListLayoutBindingBase?) {
    presenter.onViewGone()
  }

  /**
   * Uses the binding set up by bind. An empty list hides the list, shows the hint, and still
   * passes the empty list to the controller.
   */
  override fun showShifts(list: List<ShiftLocationModel>) {
    if (list.isEmpty()) {
      binding.listSelectedShiftLocations.hide()
      binding.msgSelectLocations.show()
    } else {
      binding.listSelectedShiftLocations.show()
      binding.msgSelectLocations.hide()
    }
    shiftLocationsController.setData(list)
  }
}
