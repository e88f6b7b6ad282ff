package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Holds the order banner component: built on first use, dropped when a banner leaves the window.
 */
public final class Components {

    private static OrderBannerViewInjector bannerComponent;

    private Components() {
    }

    public static synchronized OrderBannerViewInjector bannerComponent() {
        if (bannerComponent == null) {
            // The application instance and its app component must already exist.
            bannerComponent = new OrderBannerComponent(BigfoodCourierApp.getInstance().getAppComponent());
        }
        return bannerComponent;
    }

    public static synchronized void clearBannerComponent() {
        bannerComponent = null;
    }
}
