package unnamed;

import android.content.Context;

/**
 * Takes the courier to the Pro app: its page opens in a custom tab.
 */
public final class YandexProNavigator {
    public final Context context;

    public YandexProNavigator(Context context) {
        this.context = context;
    }

    public void navigate() {
        CustomTabsLauncher.launch(context.getString(ru.mimezo.courier.R.string.pro_app_url));
    }
}
