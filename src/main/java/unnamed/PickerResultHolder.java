/*
 * Keeps the latest picker result and also broadcasts each one. setResult stores the value and
 * emits it through a PublishSubject, whose read-only view is what getResultObservable returns.
 * consumeResult lets a caller that was not subscribed take the stored value once. Result is the
 * one result type defined here and carries an order id.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class PickerResultHolder {
    public BaseHelper result;

    public final PublishSubject<BaseHelper> resultSubject;
    public final Observable<BaseHelper> resultObservable;

    public PickerResultHolder() {
        PublishSubject<BaseHelper> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<PickerResult>()");
        this.resultSubject = create;
        // hide keeps subscribers from casting back to the subject and emitting into it.
        Observable<BaseHelper> observable = this.resultSubject.hide();
        Intrinsics.checkExpressionValueIsNotNull(observable, "resultSubject.hide()");
        this.resultObservable = observable;
    }

    // Returns the pending result and clears it.
    public final BaseHelper consumeResult() {
        BaseHelper baseHelper = this.result;
        // A second call returns null until setResult runs again.
        this.result = null;
        return baseHelper;
    }

    public final Observable<BaseHelper> getResultObservable() {
        return this.resultObservable;
    }

    public final void setResult(BaseHelper baseHelper) {
        Intrinsics.checkParameterIsNotNull(baseHelper, "result");
        this.result = baseHelper;
        // A PublishSubject does not replay, so subscribers that join later can reach this value
        // only through consumeResult.
        this.resultSubject.onNext(baseHelper);
    }

    /**
     * The payment sheet was closed to scan the receipt of the order.
     */
    public static final class Result extends BaseHelper {
        public final String orderId;

        public Result(String orderId) {
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            this.orderId = orderId;
        }

        public final String getOrderId() {
            return this.orderId;
        }
    }
}
