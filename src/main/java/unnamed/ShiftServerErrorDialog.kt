package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.mimezo.courier.R

/**
 * Tells the courier that the shift state could not be changed because the server could not be
 * reached.
 */
class ShiftServerErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.warning)
            .setMessage(R.string.msg_server_error)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
}
