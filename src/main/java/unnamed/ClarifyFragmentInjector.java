/*
 * Hands a clarify fragment its items controller by writing the fragment's controller field
 * directly.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.epoxy.PickerItemsController;
import ru.mimezo.courier.ui.features.picker.ui.clarify.ClarifyFragment;

public final class ClarifyFragmentInjector {
  public static void injectItemsController(ClarifyFragment fragment, PickerItemsController itemsController) {
    // A plain assignment, so it replaces any controller already set, and a null is stored as is.
    fragment.controller = itemsController;
  }
}
