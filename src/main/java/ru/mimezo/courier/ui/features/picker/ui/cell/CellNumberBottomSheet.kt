/*
 * Bottom-sheet dialog where the user types a cell number for a rack, prefilled from its arguments
 * and sent to CellNumberPresenter when the confirm button is pressed. newInstance packs the ids
 * into arguments, which the lazy properties read back. initViews sets up and injects the feature
 * component, and releaseViews frees it. After the view is created, the keyboard opens after a
 * short delay and the button click is registered in disposables.
 */
package ru.mimezo.courier.ui.features.picker.ui.cell

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.onClickWithDelay
import ru.mimezo.courier.utils.showKeyboard
import unnamed.CellNumberBinding
import unnamed.CellNumberPresenter
import unnamed.CellNumberView
import unnamed.ComponentModule
import unnamed.FeatureComponent
import unnamed.MvpBottomSheetDialog
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.orderId

class CellNumberBottomSheet
: MvpBottomSheetDialog<CellNumberBinding, CellNumberView, CellNumberPresenter>(),
  CellNumberView {

  override fun getLayoutResId() = R.layout.view_cell_number

  override fun close() {
    collapseOrDismiss()
  }

  override fun onDataLoaded() {}
  override fun onMessage(message: String) {}

  override fun showToast(messageRes: Int) {
    Toast.makeText(requireContext(), this.getString(messageRes), Toast.LENGTH_LONG)
      .show()
  }

  override fun onLoadingFinished() {}

  override fun releaseViews() {
    FeatureComponent.release()
  }

  override fun initViews() {
    // The component must be replaced before inject, which reads it.
    FeatureComponent.updateComponent(ComponentModule.initElementsComponent())
    FeatureComponent.component().inject(this)
  }

  // Missing arguments give 0.
  private val rackId: Int by lazy { arguments?.getInt(RACK_ID_KEY) ?: 0 }
  private val cellNumber: Int? by lazy {
    // Bundle.getInt returns 0 for an absent key, so a null cellNumber passed to newInstance comes
    // back as 0; this is null only when arguments is null.
    arguments?.getInt(CELL_NUM_KEY)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    cellNumber?.let {
      binding.cellNumberEditText.apply {
        // For example, newInstance(id, 5, null) gives an empty field, while a stored 12 shows
        // "12".
        setText(
          if (it == 0) {
            ""
          } else {
            it.toString()
          }
        )
        // Selecting the prefilled text lets the first keystroke replace it.
        selectAll()
      }
    }
    showKeyboard()
  }

  private fun showKeyboard() {
    // The delay of 300 ms means that focus and the keyboard are requested only after onViewCreated
    // has returned.
    binding.root.postDelayed(
      {
        binding.cellNumberEditText.apply {
          isFocusable = true
          isFocusableInTouchMode = true
          requestFocus()
        }
        binding.cellNumberEditText.showKeyboard()
      },
      300
    )

    // The subscription is kept in disposables; the raw text is passed unparsed, together with the
    // original cellNumber.
    disposables.addDisposable(
      binding.packUpControlButton
        .onClickWithDelay {
          presenter.updateCellNumber(
            orderId,
            rackId,
            cellNumber,
            binding.cellNumberEditText.text.toString()
          )
        }
    )
  }

  companion object {
    private const val ORDER_ID_KEY = "ORDER_ID_KEY"
    private const val RACK_ID_KEY = "RACK_ID_KEY"
    private const val CELL_NUM_KEY = "CELL_NUM_KEY"

    fun newInstance(
      orderId: String,
      rackId: Int,
      cellNumber: Int?
    ): CellNumberBottomSheet {
      return CellNumberBottomSheet().apply {
        arguments = Bundle().apply {
          putString(ORDER_ID_KEY, orderId)
          putInt(RACK_ID_KEY, rackId)
          cellNumber?.let { putInt(CELL_NUM_KEY, it) }
        }
      }
    }
  }
}
