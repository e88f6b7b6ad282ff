/*
 * Epoxy controller that adds one ShiftLocationEpoxyModel per ShiftLocationModel, in list order.
 * Every model receives the same Boolean PublishSubject, so location clicks from all rows reach one
 * stream. A null list builds nothing.
 */
package ru.mimezo.courier.ui.features.shift.main.locations;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.ShiftLocationModel;

public final class ShiftLocationController extends BaseEpoxyController<List<ShiftLocationModel>> {
    // клик на локацию
    @NotNull
    public final PublishSubject<Boolean> click;

    @NotNull
    public final PublishSubject<Boolean> getClick() {
        return this.click;
    }

    @Override
    public void buildModels(@Nullable List<ShiftLocationModel> locations) {
        if (locations != null) {
            for (ShiftLocationModel shiftLocation : locations) {
                // Passing the shared subject lets one subscriber on getClick observe every row.
                new ShiftLocationEpoxyModel(shiftLocation, this.click).addTo(this);
            }
        }

    }

    public ShiftLocationController() {
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Created once per controller and exposed unwrapped, so holders of getClick can also emit
        // into it.
        this.click = subject;
    }
}
