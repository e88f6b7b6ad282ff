/*
 * Shows an alert offering to open this app's details page in system settings, where the user can
 * grant permissions. The positive button closes the fragment and then navigates there. The
 * negative button only closes it. Unlike the provider dialog, both buttons act unconditionally,
 * and setCancelable is not called, so the builder default applies.
 */
package ru.mimezo.courier.ui.features.location.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ru.mimezo.courier.R
import androidx.appcompat.app.AlertDialog
import unnamed.BaseDialogFragment
import unnamed.runIfNotFinished

/**
 * Диалог, перебрасывающий на страницу с настройками приложения, где пользователь сам
 * сможет выдать разрешения.
 */
class LocationPermissionGoSettingsDialog : BaseDialogFragment() {

    private fun sendToSetting() {
        // Navigation happens only with a non-null activity that runIfNotFinished lets through.
        activity?.runIfNotFinished { activity ->
            val intent = Intent().apply {
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The "package" scheme URI with the activity's own package name points the details
                // screen at this app.
                data = Uri.fromParts("package", activity.packageName, null)
                // Starts the settings screen in a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!
        return AlertDialog.Builder(context, R.style.GlobalInformMessageDialog).run {
            val message = R.string.location_permission_dialog_request_message
            setMessage(message)
            val positiveTextRes = R.string.location_permission_button_positive
            setPositiveButton(positiveTextRes) { _, _ ->
                dismiss()
                sendToSetting()
            }
            val negativeTextRes = R.string.location_permission_button_negative
            setNegativeButton(negativeTextRes) { _, _ ->
                dismiss()
            }
            create()
        }
    }
}
