/*
 * Presenter for changing a cell number: updateCellNumber parses the text, asks PackInteractor to
 * update the cell, and reacts to the outcome on the view, closing it on success or showing an
 * error toast for the two known failures. Its subscription is added to the base presenter's
 * disposables container.
 */
package unnamed;

import ru.mimezo.courier.repository.racks.CellAlreadyAddedException;
import ru.mimezo.courier.repository.racks.CellDoesNotExistException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import android.util.Log;

public final class UpdateCellPresenter extends BasePresenter2<CellNumberView> implements CellNumberPresenter {

    public final PackInteractor packInteractor;

    public UpdateCellPresenter(PackInteractor packInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(packInteractor, "packInteractor");
        this.packInteractor = packInteractor;
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the base class's view field.
     */
    public static final CellNumberView getView(UpdateCellPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void updateCellNumber(String orderId, int itemCard,
                                 Integer barcodeLength, String newNumber) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(newNumber, "newNumber");
        // toIntOrNull gives null for text that is not a whole number or does not fit in an int,
        // such as "12a", "" or "99999999999", and then the method does nothing: no request, no
        // message; "42" becomes 42 and goes on to updateCell.
        Number number = StringsKt.toIntOrNull(newNumber);
        if (number != null) {
            int number2 = number.intValue();
            Disposable updateDisposable = packInteractor.updateCell(orderId, itemCard, barcodeLength, number2)
                    .subscribe(new Action() {
                        @Override
                        public final void run() {
                            UpdateCellPresenter.getView(UpdateCellPresenter.this).close();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) {
                            // Only these two exception types show a message; any other failure
                            // is logged and leaves the view open.
                            if (it instanceof CellDoesNotExistException)
                                UpdateCellPresenter.getView(UpdateCellPresenter.this).showToast(R.string.cell_does_not_exist_error);
                            else if (it instanceof CellAlreadyAddedException)
                                UpdateCellPresenter.getView(UpdateCellPresenter.this).showToast(R.string.cell_already_added_error);
                            else
                                Log.e("UpdateCellPresenter", "Cell update failed", it);
                        }
                    });
            // Throws if subscribe returned null; otherwise this is only a check.
            Intrinsics.checkExpressionValueIsNotNull(updateDisposable, "packInteractor.updateCel\u2026 }\n                    })");
            // Keeps the subscription in the presenter's disposables container alongside its other
            // subscriptions.
            RxExtensionsKt.addDisposable(disposables, updateDisposable);
        }
    }

    @Override
    public void onDestroy() {
    }
}
