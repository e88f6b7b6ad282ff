package unnamed;

import android.content.Context;

/**
 * Opens the self-employed courier's package (the page with the self-employed documents and
 * steps) in a custom tab.
 */
public final class SelfEmployedPackageManager {
    public final Context context;

    public SelfEmployedPackageManager(Context context) {
        this.context = context;
    }

    public void open() {
        CustomTabsLauncher.launch(context.getString(ru.mimezo.courier.R.string.self_employed_package_url));
    }
}
