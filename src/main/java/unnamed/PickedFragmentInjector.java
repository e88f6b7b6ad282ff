/*
 * Static member injector that assigns a PickerItemsController to a PickedFragment's controller
 * field as given.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.epoxy.PickerItemsController;
import ru.mimezo.courier.ui.features.picker.ui.picked.PickedFragment;

public final class PickedFragmentInjector {
  public static void injectItemsController(PickedFragment fragment, PickerItemsController itemsController) {
    fragment.controller = itemsController;
  }
}
