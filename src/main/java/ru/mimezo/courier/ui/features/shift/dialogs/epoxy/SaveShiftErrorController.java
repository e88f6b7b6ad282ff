/*
 * Epoxy controller that turns each SaveShiftItemError into one SaveShiftItemErrorItem, in list
 * order, and adds nothing when the list is null.
 */
package ru.mimezo.courier.ui.features.shift.dialogs.epoxy;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;
import ru.mimezo.courier.model.shift.other.SaveShiftItemError;

import unnamed.SaveShiftItemErrorItem;

public final class SaveShiftErrorController extends BaseEpoxyController<List<SaveShiftItemError>> {

    @Override
    public void buildModels(@Nullable List<SaveShiftItemError> data) {
        if (data != null) {
            for (SaveShiftItemError saveShiftItemError : data) {
                new SaveShiftItemErrorItem(saveShiftItemError).addTo(this);
            }
        }

    }

}
