package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Opens an address in a custom tab (or the browser), started from the application context.
 */
public final class CustomTabsLauncher {

    private CustomTabsLauncher() {
    }

    public static void launch(String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        // Started outside an activity, so the tab needs a task of its own.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(BigfoodCourierApp.getApp(), Uri.parse(url));
    }
}
