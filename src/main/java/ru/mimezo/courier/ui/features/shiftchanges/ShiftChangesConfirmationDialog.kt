/*
 * Asks the user to confirm approving or declining one shift change, and reports the answer to the
 * fragment that hosts it. newInstance puts the shift-change id and action type into the arguments.
 * onCreateDialog inflates the layout, subscribes to throttled clicks on both buttons and builds an
 * AlertDialog that cannot be cancelled. Apply reads the arguments back and calls the listener
 * method that matches the type, while Cancel only dismisses. showProgress swaps the buttons for a
 * progress indicator and relies on onCreateDialog having already set the binding.
 */
package ru.mimezo.courier.ui.features.shiftchanges

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import timber.log.Timber
import unnamed.LoadingBinding

/**
 * Диалог подтверждения или отклонения изменения смены.
 */
class ShiftChangesConfirmationDialog : DialogFragment() {
    /**
     * Assigned in onCreateDialog; showProgress reads it, so calling it before the dialog is
     * created throws.
     */
    private lateinit var dataBinding: LoadingBinding

    /**
     * Stays null until onCreateDialog assigns the parent fragment.
     */
    private var listener: ConfirmationProgressListener? = null

    /**
     * Holds both button-click subscriptions; clearing them in onDestroyView ends them together
     * with the view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            2131558459,
            null,
            false
        )
        // Back presses and taps outside do not close it; only Cancel or a dismiss from the host
        // does.
        isCancelable = false
        // The dialog is shown on the child fragment manager, so the parent fragment receives the result.
        listener = parentFragment as ConfirmationProgressListener
        // throttleFirst passes the first click and drops the rest for 500 ms, so taps at 0 ms and
        // 300 ms send one confirmation.
        disposables.add(RxView.clicks(dataBinding.buttonApply)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                val id = arguments?.getInt(ARG_SHIFT_ID)
                val type = arguments?.getString(ARG_TYPE)
                // A missing argument, or a type matching neither constant, makes Apply do nothing;
                // Apply never dismisses, leaving that to the host.
                if (id != null && type != null) {
                    if (type == TYPE_APPROVE) {
                        listener?.onApproveConfirmed(id)
                    } else if (type == TYPE_DECLINE) {
                        listener?.onDeclineConfirmed(id)
                    }
                }
            }, Timber::e))

        disposables.add(RxView.clicks(dataBinding.buttonCancel)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
            }, Timber::e))

        val builder = AlertDialog.Builder(context!!, R.style.ErrorAlertDialog)
        builder.setTitle(2131886507)
        builder.setView(dataBinding.root)
        return builder.create()
    }

    /**
     * Hiding both buttons stops a second submit or a cancel while the confirmed request is
     * pending.
     */
    fun showProgress() {
        dataBinding.progress.show()
        dataBinding.buttonApply.hide()
        dataBinding.buttonCancel.hide()
    }

    interface ConfirmationProgressListener {
        fun onApproveConfirmed(shiftChangeId: Int)

        fun onDeclineConfirmed(shiftChangeId: Int)
    }

    companion object {
        private const val ARG_SHIFT_ID = "ARG_SHIFT_ID"
        private const val ARG_TYPE = "ARG_TYPE"
        const val TYPE_APPROVE = "TYPE_APPROVE"
        const val TYPE_DECLINE = "TYPE_DECLINE"

        /**
         * type should be TYPE_APPROVE or TYPE_DECLINE; any other string gives a dialog whose Apply
         * does nothing.
         */
        fun newInstance(id: Int, type: String): ShiftChangesConfirmationDialog {
            return ShiftChangesConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SHIFT_ID, id)
                    putString(ARG_TYPE, type)
                }
            }
        }
    }
}
