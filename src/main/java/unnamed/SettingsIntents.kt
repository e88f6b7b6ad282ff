@file:JvmName("SettingsIntentsKt")

package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * Opens the app's page in the system settings, where a denied permission can be granted.
 */
fun View.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
