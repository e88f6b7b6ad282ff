/*
 * Epoxy controller that lays out the shift screen from a ShiftContainer. First comes a fixed
 * locations item, then a summary header with one cell per shift item, then an open-shifts header
 * with one checkable row per open shift. Each section appears only when its list is non-empty.
 * Shift cells share four PublishSubjects for their actions and checkable rows share the check
 * subject, so subscribers get events from any row. The subjects and the locations item are created
 * once in the constructor and reused on every build.
 */
package ru.mimezo.courier.ui.features.shift.main.epoxy;

import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.ChangeShiftModel;
import unnamed.CheckableItem;
import unnamed.CourierShift;
import unnamed.ItemCourierShiftModel;
import unnamed.ShiftCellItem;
import unnamed.OpenShiftHeaderItem;
import unnamed.ShiftContainer;
import unnamed.ShiftSummaryItem;

public final class ShiftController extends BaseEpoxyController<ShiftContainer> {
    // нажатие на старт
    @NotNull
    public final PublishSubject<CourierShift> clickStart;

    // нажатие на отмену смены
    @NotNull
    public final PublishSubject<CourierShift> clickCancel;

    // нажатие на сохранить изменения
    @NotNull
    public final PublishSubject<CourierShift> clickUpdate;

    // выбор в списке плановых смен
    @NotNull
    public final PublishSubject<ChangeShiftModel> check;

    // нажатие, для раскрытие списка смен
    @NotNull
    public final PublishSubject<CourierShift> clickShifts;

    /**
     * A single instance created in the constructor and added at the top of every build.
     */
    @NotNull
    public final ItemLocationsEpoxy itemLocation;

    @NotNull
    public final PublishSubject<CourierShift> getClickStart() {
        return this.clickStart;
    }

    @NotNull
    public final PublishSubject<CourierShift> getClickCancel() {
        return this.clickCancel;
    }

    @NotNull
    public final PublishSubject<CourierShift> getClickUpdate() {
        return this.clickUpdate;
    }

    @NotNull
    public final PublishSubject<ChangeShiftModel> getCheck() {
        return this.check;
    }

    @NotNull
    public final PublishSubject<CourierShift> getClickShifts() {
        return this.clickShifts;
    }

    @Override
    public void buildModels(@Nullable ShiftContainer state) {
        // The locations item is added before the null check, so it is shown even when there is no
        // state yet.
        this.itemLocation.addTo(this);
        if (state != null) {
            // The summary header is added only alongside at least one cell, so an empty item list
            // shows neither.
            if (!state.getItems().isEmpty()) {
                (new ShiftSummaryItem(state.getTitle())).addTo(this);

                for (ItemCourierShiftModel courierShift : state.getItems()) {
                    (new ShiftCellItem(courierShift, this.clickStart, this.clickCancel, this.clickUpdate, this.clickShifts)).addTo(this);
                }
            }

            // Same rule as above: the open-shifts header appears only when there are rows to
            // check.
            if (!state.getOpenShifts().isEmpty()) {
                (new OpenShiftHeaderItem()).addTo(this);

                for (ChangeShiftModel changeShift : state.getOpenShifts()) {
                    (new CheckableItem(changeShift, this.check)).addTo(this);
                }
            }
        }

    }

    public ShiftController() {
        PublishSubject<CourierShift> subject = PublishSubject.create();
        this.clickStart = subject;
        PublishSubject<CourierShift> subject1 = PublishSubject.create();
        this.clickCancel = subject1;
        PublishSubject<CourierShift> subject2 = PublishSubject.create();
        this.clickUpdate = subject2;
        PublishSubject<ChangeShiftModel> subject3 = PublishSubject.create();
        this.check = subject3;
        PublishSubject<CourierShift> subject4 = PublishSubject.create();
        this.clickShifts = subject4;
        // Subjects are created here rather than per build, so subscribers stay attached while
        // models are rebuilt.
        this.itemLocation = new ItemLocationsEpoxy();
    }
}
