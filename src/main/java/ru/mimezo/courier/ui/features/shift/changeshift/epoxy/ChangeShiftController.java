/*
 * Epoxy controller that builds one ChangeShiftEpoxyModel per ChangeShiftModel and hands every
 * model the same PublishSubject. Checks from any row therefore arrive on one stream. Callers read
 * that stream through getCheckListener, and a null list builds nothing.
 */
package ru.mimezo.courier.ui.features.shift.changeshift.epoxy;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.ChangeShiftModel;

public final class ChangeShiftController extends BaseEpoxyController<List<ChangeShiftModel>> {
    @NotNull
    public final PublishSubject<ChangeShiftModel> checkListener;

    @NotNull
    public final Observable<ChangeShiftModel> getCheckListener() {
        // hide() wraps the subject so outside code can subscribe but cannot cast back to emit
        // values. Only the models receive the subject itself.
        return this.checkListener.hide();
    }

    @Override
    public void buildModels(@Nullable List<ChangeShiftModel> data) {
        if (data != null) {
            for (ChangeShiftModel changeShiftModel : data) {
                new ChangeShiftEpoxyModel(changeShiftModel, this.checkListener).addTo(this);
            }
        }
    }

    public ChangeShiftController() {
        PublishSubject<ChangeShiftModel> subject = PublishSubject.create();
        // The subject is created once per controller, so subscriptions survive every rebuild of
        // the models.
        this.checkListener = subject;
    }
}
