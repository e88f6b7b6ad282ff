/*
 * Members injection for the for-picking tab, which writes the given items controller straight into
 * the fragment's controller field.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.epoxy.PickerItemsController;
import ru.mimezo.courier.ui.features.picker.ui.forpicking.ForPickingFragment;

public final class ForPickingFragmentInjector {
  public static void injectItemsController(ForPickingFragment fragment, PickerItemsController itemsController) {
    fragment.controller = itemsController;
  }
}
