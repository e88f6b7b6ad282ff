package unnamed

import android.content.Context
import android.os.Vibrator

/**
 * Vibrates the device: once for a time, or by a pattern (announcements).
 */
class ScannerNavigator(private val context: Context) {
    private val vibrator: Vibrator?
        get() = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    fun vibrate(millis: Long) {
        vibrator?.vibrate(millis)
    }

    fun vibrate(pattern: LongArray) {
        vibrator?.vibrate(pattern, -1)
    }

    fun stop() {
        vibrator?.cancel()
    }
}
