@file:JvmName("SettingsIntentsKt")

package unnamed

import android.view.View

/**
 * Opens the app's page in the system settings, where a denied permission can be granted.
 */
fun View.openAppSettings() = DeeplinkKt.openAppSettings(context)
