package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Gives the order dialogs their component, built from the app component on each call.
 */
public final class AppInjector {

    private AppInjector() {
    }

    public static SecondOrderComponent appComponent() {
        // The application instance and its app component must already exist.
        return new SecondOrderComponent(BigfoodCourierApp.getInstance().getAppComponent());
    }
}
