package unnamed;

import ru.mimezo.courier.ui.features.orders.list.epoxy.model.MultideliveryEpoxyModel;

/**
 * Injects a batch card of the orders list with its presenter.
 */
public interface MultideliveryInjector {

    void inject(MultideliveryEpoxyModel instance);
}
