/*
 * Singleton whose banner text is read from a string resource once, when the class loads.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

public final class PickerBannerHolder {
    public static final PickerBannerHolder INSTANCE = new PickerBannerHolder();
    public static final String messagePickerBanner;

    static {
        // Runs on first access to the class, so the application instance must exist before then.
        String string = BigfoodCourierApp.getInstance().getString(2131886338);
        messagePickerBanner = string;
    }

    public final String getMessagePickerBanner() {
        return messagePickerBanner;
    }
}
