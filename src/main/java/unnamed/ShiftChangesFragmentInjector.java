/*
 * Member-injection helper that writes the supplied controller into the fragment's controller
 * field, replacing any earlier value.
 */
package unnamed;

import ru.mimezo.courier.ui.features.shiftchanges.ShiftChangesFragment;
import ru.mimezo.courier.ui.features.shiftchanges.epoxy.ShiftChangesController;

public final class ShiftChangesFragmentInjector {
    public static void injectController(ShiftChangesFragment shiftChangesFragment, ShiftChangesController shiftChangesController) {
        shiftChangesFragment.controller = shiftChangesController;
    }
}
