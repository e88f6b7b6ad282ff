/*
 * Turns location tracker errors and location or permission changes into UI reactions: a permission
 * request, a settings resolution, a notification, or a dialog. Once GPS or permission is back, it
 * dismisses those dialogs and the notification. Every UI action needs an activity set through
 * attachActivity and is skipped after detachActivity. subscribeErrors sends the tracker's error
 * callback into handleError, and unsubscribeErrors clears it. providerEnabled remembers the last
 * seen availability, so updateState can tell a recovery from a steady state.
 */
package ru.mimezo.courier.ui.features.location

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.android.gms.common.api.ResolvableApiException
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.ui.features.location.dialog.EnableLocationProviderDialog
import ru.mimezo.courier.ui.features.location.dialog.LocationPermissionGoSettingsDialog
import unnamed.LocationPermissionHelper
import unnamed.LocationTracker as LocationService
import ru.mimezo.courier.ui.features.location.dialog.EnableLocationProviderDialog as LocationServicesDialog
import unnamed.ResourcesProvider
import unnamed.runIfNotFinished

class LocationErrorResolver(
    private val locationService: LocationService,
    private val locationNotificationHelper: ResourcesProvider
) {

    interface ErrorListener {
        fun onError(error: Throwable)
    }

    private var activity: Activity? = null

    /**
     * Computed once at construction from GPS state and permission; after that only updateState
     * changes it.
     */
    private var providerEnabled = isLocationAvailable()

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    fun detachActivity() {
        activity = null
    }

    fun subscribeErrors() {
        locationService.setErrorCallback(object : ErrorListener {
            override fun onError(error: Throwable) {
                handleError(error)
            }
        })
    }

    fun unsubscribeErrors() {
        locationService.setErrorCallback(null)
    }

    /**
     * Error types not listed here are ignored. A resolvable settings error is only resolved while
     * GPS reports enabled. A disabled provider raises a notification while the app is in the
     * background and a dialog otherwise.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is SecurityException -> activity?.let {
                LocationPermissionHelper.requestLocationPermission(it)
            }
            // 5894 is the request code of the location settings resolution
            is ResolvableApiException -> if (locationService.isGpsEnabled()) {
                activity?.let { e.startResolutionForResult(it, 5894) }
            }
            is GpsProviderDisableException -> if (BigfoodCourierApp.isInBackground()) {
                locationNotificationHelper.showNotification()
            } else {
                showDialog(EnableLocationProviderDialog())
            }
        }
    }

    fun handleLocationState(enabled: Boolean) {
        if (enabled) {
            showLocationDialogs()
        } else {
            showDialog(LocationServicesDialog())
        }
    }

    /**
     * If the permission was permanently denied or a rationale should be shown, the state is
     * re-checked; otherwise the go-to-settings dialog is shown. Nothing happens without an
     * attached activity.
     */
    fun handlePermissionState(permanentlyDenied: Boolean) {
        val activity = activity ?: return

        if (permanentlyDenied || LocationPermissionHelper.shouldShowRationale(activity)) {
            updateState()
        } else {
            showDialog(LocationPermissionGoSettingsDialog())
        }
    }

    /**
     * Reacts only when location is unavailable now or was the last time. For example, with
     * providerEnabled true and GPS turned off, available is false, so the flag becomes false and
     * the restart runs. On the next call with GPS back on, available is true but the flag is still
     * false, so it becomes true and the restart runs again to dismiss the dialogs. While both stay
     * true, nothing happens.
     */
    fun updateState() {
        val available = isLocationAvailable()

        if (!available || !providerEnabled) {
            providerEnabled = available
            showLocationDialogs()
        }
    }

    /**
     * Location counts as available only when GPS is on and the app holds location permission.
     */
    private fun isLocationAvailable() = with(BigfoodCourierApp.getInstance()) {
        locationService.isGpsEnabled() && LocationPermissionHelper.hasLocationPermission(this)
    }

    /**
     * Restarts location updates by stopping and then starting them. It also removes whichever
     * prompts no longer apply: the provider notification and dialog when GPS is on, and the
     * settings dialog when permission is granted.
     */
    private fun showLocationDialogs() {
        locationService.stop()
        locationService.startLocationUpdates()

        if (locationService.isGpsEnabled()) {
            locationNotificationHelper.hideNotification()
            hideDialog(EnableLocationProviderDialog::class.java.simpleName)
        }

        if (LocationPermissionHelper.hasLocationPermission(BigfoodCourierApp.getInstance())) {
            hideDialog(LocationPermissionGoSettingsDialog::class.java.simpleName)
        }
    }

    /**
     * The dialog's class name is its tag, so at most one dialog of each class is shown. Showing is
     * skipped after the fragment manager has saved its state, because committing then throws. The
     * attached activity must be an AppCompatActivity for the cast to succeed.
     */
    fun showDialog(dialog: DialogFragment) {
        activity?.let {
            it.runIfNotFinished {
                val appCompatActivity = it as AppCompatActivity
                val tag = dialog::class.java.simpleName

                val lastFragment = appCompatActivity.supportFragmentManager.findFragmentByTag(tag)

                if (!appCompatActivity.supportFragmentManager.isStateSaved && lastFragment == null) {
                    dialog.show(appCompatActivity.supportFragmentManager, tag)
                }
            }
        }
    }

    /**
     * Dismisses the dialog with this tag if one is present, under the same saved-state guard as
     * showDialog.
     */
    private fun hideDialog(tag: String) {
        activity?.let {
            it.runIfNotFinished { activity ->
                val appCompatActivity = activity as AppCompatActivity

                if (!appCompatActivity.supportFragmentManager.isStateSaved) {
                    val f = appCompatActivity.supportFragmentManager.findFragmentByTag(tag)

                    if (f != null) {
                        (f as DialogFragment).dismiss()
                    }
                }
            }
        }
    }
}
