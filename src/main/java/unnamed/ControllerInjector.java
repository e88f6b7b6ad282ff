/*
 * Assigns a Controller directly into a NavigationFragment's controller field, so injection code
 * can fill it.
 */
package unnamed;

import ru.mimezo.courier.ui.features.settings.logs.location.epoxy.Controller;

public final class ControllerInjector {
    public static void injectController(NavigationFragment navigationFragment, Controller controller) {
        navigationFragment.controller = controller;
    }
}
