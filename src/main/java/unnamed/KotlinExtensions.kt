package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The Kotlin forms of the Android helpers (AndroidExtensionsKt holds the Java forms).
 */

const val LOCATION_PERMISSION_REQUEST_CODE = 5001

/**
 * Runs block unless the activity is finishing.
 */
fun <A : Activity> A.runIfNotFinished(block: (A) -> Unit) {
    AndroidExtensionsKt.runIfNotFinished(this) { block(this) }
}

/**
 * Runs block on the view kept under itemId, if there is one (the view is both receiver and
 * argument).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Map<*, T>.runForView(itemId: String, block: T.(T) -> Unit) {
    AndroidExtensionsKt.runForView(this as Map<Any, T>, itemId) { view -> view.block(view) }
}

fun isHighDensity(): Boolean = AndroidExtensionsKt.isHighDensity()

/**
 * The statuses that mean the server could not be reached through the network: request timeout
 * and the gateway errors.
 */
fun isConnectionError(status: Int): Boolean = status == 408 || status in 502..504

/**
 * Whether the fine location permission is granted.
 */
fun isGranted(activity: Activity?): Boolean =
    activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Asks for the location permissions; the answer comes to the activity's onRequestPermissionsResult.
 */
fun request(activity: Activity?) {
    activity ?: return
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        LOCATION_PERMISSION_REQUEST_CODE
    )
}
