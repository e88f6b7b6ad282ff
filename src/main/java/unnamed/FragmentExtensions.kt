package unnamed

import androidx.fragment.app.Fragment

/** Opens the address in a custom tab (or the browser). */
fun Fragment.openUrl(url: String) {
    CustomTabsLauncher.launch(url)
}
