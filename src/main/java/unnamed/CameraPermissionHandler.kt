package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the camera permission on behalf of the scanners, through the activity attached while
 * it is shown. The activity passes its permission results to onRequestPermissionsResult.
 */
class CameraPermissionHandler {

    interface PermissionListener {
        fun onPermissionGranted()

        fun cameraPermissionDeniedWithDontAskAgain()
    }

    private var activity: Activity? = null
    private val listeners = LinkedHashSet<PermissionListener>()

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun release() {
        activity = null
        listeners.clear()
    }

    /**
     * Answers at once when the permission is held; otherwise asks and answers with the result.
     */
    fun requestPermission(listener: PermissionListener) {
        val activity = activity ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted()
        } else {
            listeners.add(listener)
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        }
    }

    fun removeListener(listener: PermissionListener) {
        listeners.remove(listener)
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val waiting = listeners.toList()
        listeners.clear()
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        val askAgain = activity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.CAMERA) } ?: true
        waiting.forEach {
            when {
                granted -> it.onPermissionGranted()
                !askAgain -> it.cameraPermissionDeniedWithDontAskAgain()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 4101
    }
}
