/*
 * Builds one suggestion model per PickerItemViewModel, each sharing a single click subject that
 * the screen reads through getClickListener.
 */
package ru.mimezo.courier.ui.features.picker.epoxy;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.mimezo.courier.base.BaseEpoxyController;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.PickerItem;
import unnamed.PickerItemViewModel;

public final class ScannerPickerSuggestedItemsController extends BaseEpoxyController {
    public final PublishSubject<PickerItem> click = PublishSubject.create();

    @Override
    public void buildModels(Object data) {
        buildModels((List<PickerItemViewModel>) data);
    }

    public final Observable<PickerItem> getClickListener() {
        // Each call wraps the same subject anew, so all returned streams see the same clicks.
        return this.click.hide();
    }

    public void buildModels(List<PickerItemViewModel> list) {
        // A null list throws here rather than building nothing.
        Intrinsics.checkParameterIsNotNull(list, "data");
        for (PickerItemViewModel pickerItemViewModel : list) {
            add(new ScannerPickerSuggestedItemsEpoxyModel(pickerItemViewModel, this.click));
        }
    }
}
