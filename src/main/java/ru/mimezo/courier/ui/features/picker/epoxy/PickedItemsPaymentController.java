/*
 * Builds one OrderItemModel per picked item in the given list, with Epoxy's duplicate-model
 * filtering turned on in the constructor.
 */
package ru.mimezo.courier.ui.features.picker.epoxy;

import java.util.List;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.OrderItemModel;
import unnamed.PickedItem;

public final class PickedItemsPaymentController extends BaseEpoxyController {
    public PickedItemsPaymentController() {
        setFilterDuplicates(true);
    }

    @Override
    public void buildModels(Object data) {
        // The untyped data is cast without element checks, so a list holding other types only
        // fails once the loop reaches an element.
        buildModels((List<PickedItem>) data);
    }

    public void buildModels(List<PickedItem> list) {
        // A null list builds no models.
        if (list != null) {
            for (PickedItem item : list) {
                add(new OrderItemModel(item));
            }
        }
    }
}
