/*
 * Builds epoxy rows for a list of shift changes and turns their approve and decline taps into two
 * streams. Each row gets both subjects. Screens subscribe to the subjects to learn which change
 * was approved or declined.
 */
package ru.mimezo.courier.ui.features.shiftchanges.epoxy;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.ShiftChange;
import unnamed.ShiftChangeItem;

public final class ShiftChangesController extends BaseEpoxyController<List<ShiftChangeItem>> {
    // approve button of a change
    @NotNull
    public final PublishSubject<ShiftChange> clickApprove;

    // decline button of a change
    @NotNull
    public final PublishSubject<ShiftChange> clickDecline;

    @NotNull
    public final PublishSubject<ShiftChange> getClickApprove() {
        return this.clickApprove;
    }

    @NotNull
    public final PublishSubject<ShiftChange> getClickDecline() {
        return this.clickDecline;
    }

    /**
     * A null list builds no rows.
     */
    @Override
    public void buildModels(@Nullable List<ShiftChangeItem> shiftChanges) {
        // All rows share the two subjects; the emitted change tells which row was tapped.
        if (shiftChanges != null) {
            for (ShiftChangeItem shiftChange : shiftChanges) {
                new ShiftChangesModelEpoxy(shiftChange, this.clickApprove, this.clickDecline).addTo(this);
            }
        }
    }

    /**
     * The subjects are created once here, so subscriptions to them outlast every rebuild of the
     * rows. A PublishSubject passes on only the taps made after subscribing.
     */
    public ShiftChangesController() {
        this.clickApprove = PublishSubject.create();
        this.clickDecline = PublishSubject.create();
    }
}
