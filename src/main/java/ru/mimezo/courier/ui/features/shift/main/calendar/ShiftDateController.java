/*
 * Epoxy controller that builds one ShiftDateEpoxyModel per ShiftDate, all sharing a single
 * PublishSubject that collects clicks. A null list builds nothing.
 */
package ru.mimezo.courier.ui.features.shift.main.calendar;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.ShiftDate;

public final class ShiftDateController extends BaseEpoxyController<List<ShiftDate>> {
    @NotNull
    public final PublishSubject<ShiftDate> clickSubject;

    @NotNull
    public final PublishSubject<ShiftDate> getClickSubject() {
        // The subject itself is returned, unlike a hidden Observable, so callers can both
        // subscribe and emit.
        return this.clickSubject;
    }

    @Override
    public void buildModels(@Nullable List<ShiftDate> dates) {
        if (dates != null) {
            for (ShiftDate shiftDate : dates) {
                // Every model gets the same subject, so one subscription sees clicks on any date.
                new ShiftDateEpoxyModel(shiftDate, this.clickSubject).addTo(this);
            }
        }

    }

    public ShiftDateController() {
        PublishSubject<ShiftDate> subject = PublishSubject.create();
        this.clickSubject = subject;
    }
}
