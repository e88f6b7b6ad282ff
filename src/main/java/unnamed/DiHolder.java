package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Holds the orders list component: built on first use, dropped by init() when the screen goes.
 */
public final class DiHolder {

    private static OrdersFragmentInjector component;

    private DiHolder() {
    }

    public static synchronized OrdersFragmentInjector component() {
        if (component == null) {
            // The application instance and its app component must already exist.
            component = OrdersComponent.builder()
                    .setComponent(BigfoodCourierApp.getInstance().getAppComponent())
                    .build();
        }
        return component;
    }

    /**
     * Drops the component, so the next component() call builds a fresh one.
     */
    public static synchronized void init() {
        component = null;
    }
}
