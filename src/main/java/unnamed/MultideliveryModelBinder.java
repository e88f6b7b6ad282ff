/*
 * Static helper that writes a presenter straight into a multidelivery Epoxy model's presenter
 * field, taking the model as its first argument.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.list.epoxy.model.MultideliveryEpoxyModel;
import ru.mimezo.courier.ui.features.orders.multidelivery.MultideliveryItemPresenterImpl;

public final class MultideliveryModelBinder {
    public static void setPresenter(MultideliveryEpoxyModel $this$presenter, MultideliveryItemPresenterImpl presenter) {
        $this$presenter.presenter = presenter;
    }
}
