/*
 * Shows a confirmation dialog that cannot be cancelled before a courier starts a shift.
 * newInstance stores the shift type, courier type, date and id as fragment arguments.
 * onCreateDialog reads them back, turns the courier type key into a localized label and fills in
 * the inflated layout. Pressing confirm sends the shift type and id to the parent fragment's
 * listener and shows progress. The dialog is not dismissed on confirm.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show

class StartShiftConfirmationDialog : BaseDialogFragment() {
    private var listener: OnStartShiftListener? = null

    interface OnStartShiftListener {
        fun onStartShiftConfirmed(shiftType: String, id: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps will not close the dialog, so the cancel button is the
        // only way to dismiss it from here.
        isCancelable = false
        val typeCourier = arguments?.getString("ARG_TYPE_COURIER", "")
        val shiftTypeCourier = arguments?.getString("ARG_SHIFT_TYPE_COURIER", "")
        val date = arguments?.getString("ARG_DATE", "")
        // A missing id becomes -1, but every value is null when there are no arguments at all.
        val id = arguments?.getInt("ARG_ID", -1)

        // The parent fragment must implement OnStartShiftListener. Without a parent, listener
        // stays null and confirming does nothing beyond the UI changes.
        if (parentFragment != null) listener = parentFragment as OnStartShiftListener

        val binding = DataBindingUtil.inflate<StartShiftConfirmationDialogBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_start_shift_confirmation,
            null,
            false
        )
        binding.date.text = date
        // A type key not listed below shows an empty label.
        binding.typeCourier.text = when (typeCourier) {
            "bicycle" -> {
                getString(R.string.bicycle)
            }
            "pedestrian" -> {
                getString(R.string.pedestrian)
            }
            "electric_bicycle" -> {
                getString(R.string.electroBicycle)
            }
            "vehicle" -> {
                getString(R.string.vehicle)
            }
            "motorcycle" -> {
                getString(R.string.motorcycle)
            }
            else -> ""
        }
        binding.apply {
            msgConfirmation.text =
                getString(R.string.courier_alert_dialog_message)
            startShift.setOnClickListener {
                // The values here can be null only when the fragment has no arguments, because the
                // defaults make them non-null otherwise.
                if (shiftTypeCourier != null && id != null) {
                    listener?.onStartShiftConfirmed(shiftTypeCourier, id)
                    binding.progress.show()
                    cancel.hide()
                    startShift.hide()
                }
            }
            cancel.setOnClickListener { dismiss() }
        }

        // The fragment must be attached, because a null context throws here.
        return AlertDialog.Builder(context!!, R.style.AlertDialogTheme).apply {
            setView(binding.root)
        }.create()
    }

    companion object {
        /**
         * The first parameter is the shift type. It is stored under ARG_SHIFT_TYPE_COURIER, not
         * ARG_TYPE_COURIER.
         */
        fun newInstance(
            shiftTypeCourier: String,
            typeCourier: String,
            date: String,
            id: Int
        ): BaseDialogFragment {
            return StartShiftConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putString("ARG_TYPE_COURIER", typeCourier)
                    putString("ARG_SHIFT_TYPE_COURIER", shiftTypeCourier)
                    putString("ARG_DATE", date)
                    putInt("ARG_ID", id)
                }
            }
        }
    }
}
