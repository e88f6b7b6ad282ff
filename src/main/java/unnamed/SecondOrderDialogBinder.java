/*
 * Injects a DialogPresenter by writing it directly into the dialog's presenter field.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.secondorder.SecondOrderDialog;

public final class SecondOrderDialogBinder {
  public static void setPresenter(SecondOrderDialog instance, DialogPresenter p1) {
    instance.presenter = p1;
  }
}
