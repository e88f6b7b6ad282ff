/*
 * Shows a non-cancelable confirmation dialog for stopping a shift, whose message depends on a
 * state tag that newInstance stores in the arguments. On confirm, it passes the tag to the parent
 * fragment's OnStopShiftListener and replaces both buttons with a progress indicator, leaving the
 * dialog open; cancel dismisses it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show

class ShiftConfirmationDialog : BaseDialogFragment() {

    private var listener: OnStopShiftListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val binding = DataBindingUtil.inflate<DialogShiftConfirmationBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_shift_confirmation,
            null,
            false
        )
        // The parent fragment, if any, must implement the listener
        if (parentFragment != null) {
            // The unchecked cast throws ClassCastException if the parent does not implement the
            // listener; with no parent, confirming only shows the progress indicator.
            listener = parentFragment as OnStopShiftListener
        }
        // A missing argument gives an empty tag, which selects the default message.
        val tag = arguments?.getString(ARG_STATE_SHIFT).orEmpty()
        binding.textMessageConfirmation.text = getString(getStateMessageId(tag))
        binding.buttonApply.setOnClickListener {
            listener?.onShiftStopped(tag)
            binding.progress.show()
            binding.buttonCancel.hide()
            binding.buttonApply.hide()
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
        // context!! throws if the fragment is not attached when the dialog is built.
        return AlertDialog.Builder(context!!, R.style.WhiteContentCorners).also {
            it.setView(binding.root)
        }.create()
    }


    @StringRes
    fun getStateMessageId(tag: String): Int {
        // For example, "paused" picks the paused message, while any other string, including an
        // empty one, falls through to the generic message.
        return when (tag) {
            "paused" -> R.string.dialog_shift_stop_message_paused
            "unpaused" -> R.string.dialog_shift_stop_message_unpaused
            else -> R.string.dialog_shift_stop_message
        }
    }

    interface OnStopShiftListener {

        fun onShiftStopped(callSource: String)
    }

    companion object {

        private const val ARG_STATE_SHIFT = "ARG_STATE_SHIFT"

        fun newInstance(stateShift: String): ShiftConfirmationDialog {
            return ShiftConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATE_SHIFT, stateShift)
                }
            }
        }
    }
}
