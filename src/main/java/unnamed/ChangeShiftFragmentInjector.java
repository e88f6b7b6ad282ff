/*
 * Sets the controller field on a ChangeShiftFragment so the fragment uses the given
 * ChangeShiftController instance.
 */
package unnamed;

import ru.mimezo.courier.ui.features.shift.changeshift.ChangeShiftFragment;
import ru.mimezo.courier.ui.features.shift.changeshift.epoxy.ChangeShiftController;

public final class ChangeShiftFragmentInjector {
    public static void injectController(ChangeShiftFragment fragment, ChangeShiftController controller) {
        fragment.controller = controller;
    }
}
