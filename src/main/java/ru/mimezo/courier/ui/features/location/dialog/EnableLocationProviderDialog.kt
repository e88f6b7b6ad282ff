/*
 * Shows a non-cancelable alert asking the user to turn on location. Each button tap reads the
 * current GPS provider state from LocationManager. If GPS is still off, the positive button closes
 * the fragment and opens the system location-source settings screen. The negative button only
 * closes the fragment.
 */
package ru.mimezo.courier.ui.features.location.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.location.LocationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import ru.mimezo.courier.R
import timber.log.Timber
import androidx.appcompat.app.AlertDialog
import unnamed.BaseDialogFragment
import unnamed.runIfNotFinished

/**
 * Диалог с предложением включить location provider'ы в системных настройках.
 */
class EnableLocationProviderDialog : BaseDialogFragment() {

    /**
     * Whether the GPS provider is on now.
     */
    private val isLocationProviderEnabled: Boolean
        get() = (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    private fun sendToSetting() {
        // The settings screen opens only when the fragment has an activity and runIfNotFinished
        // runs the block.
        activity?.runIfNotFinished { activity ->
            try {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                // A device with no activity for ACTION_LOCATION_SOURCE_SETTINGS throws here, and
                // the error is only logged.
                Timber.e(e)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The `!!` throws if the fragment is not attached when the dialog is built.
        val context = context!!
        return AlertDialog.Builder(context, R.style.GlobalInformMessageDialog).run {
            setMessage(R.string.location_dialog_turn_on_location_message)
            // Back presses and outside taps do not close it, so the two buttons are the only way
            // to act on it.
            setCancelable(false)
            setPositiveButton(R.string.location_permission_button_positive) { _, _ ->
                if (!isLocationProviderEnabled) {
                    // The fragment is dismissed before navigating. If GPS was turned on meanwhile,
                    // neither dismiss nor navigation runs here.
                    dismiss()
                    sendToSetting()
                }
            }
            setNegativeButton(R.string.location_permission_button_negative) { _, _ ->
                if (!isLocationProviderEnabled) {
                    dismiss()
                }
            }
            create()
        }
    }
}
