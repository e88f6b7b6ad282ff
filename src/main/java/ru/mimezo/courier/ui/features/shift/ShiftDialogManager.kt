/*
 * Shows shift alerts and the save-errors dialog on the given activity, doing nothing when the
 * activity is null and running each inside runIfNotFinished. In the temporary-unavailable alert
 * the negative button goes to the caller's listener, while its positive button and the plain error
 * alert only dismiss.
 */
package ru.mimezo.courier.ui.features.shift

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import ru.mimezo.courier.R
import ru.mimezo.courier.model.shift.other.SaveShiftItemError
import unnamed.SaveShiftErrorsDialogFragment
import unnamed.runIfNotFinished

class ShiftDialogManager(
        private val activity: Activity?,
        private val fragmentManager: FragmentManager
) {

    /**
     * The caller's clickListener runs only for the register_shift_creation button. The other
     * button just closes the alert through the shared dismiss listener.
     */
    fun showTemporaryShiftUnavailableDialog(message: String, clickListener: DialogInterface.OnClickListener) {
        activity?.runIfNotFinished {
            AlertDialog.Builder(it, R.style.AlertDialogTheme)
                    .setMessage(message)
                    .setTitle(R.string.attention)
                    .setPositiveButton(2131886154, TemporaryUnavailableDismissListener)
                    .setNegativeButton(R.string.register_shift_creation, clickListener)
                    .create()
                    .show()
        }
    }

    fun showError(message: String) {
        activity?.runIfNotFinished {
            // Unlike the temporary-unavailable alert, this one is skipped for activities that are
            // not AppCompatActivity and once the support fragment manager has saved state.
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                AlertDialog.Builder(it, R.style.AlertDialogTheme)
                        .setMessage(message)
                        .setTitle(R.string.attention)
                        .setPositiveButton(2131886154, ShowErrorDismissListener)
                        .create()
                        .show()
            }
        }
    }

    fun showSaveShiftErrors(list: List<SaveShiftItemError>) {
        activity?.runIfNotFinished {
            // DialogFragment.show commits a fragment transaction, which fails after state is
            // saved, so the isStateSaved check comes first.
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                SaveShiftErrorsDialogFragment
                        .newInstance(list)
                        .show(fragmentManager, SaveShiftErrorsDialogFragment::class.java.simpleName)
            }
        }
    }
}
