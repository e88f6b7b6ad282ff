/*
 * Passes each accepted value to the wrapped function and fails if that function returns null; any
 * other result is dropped.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCheckingConsumer implements Consumer {
    public final Function1 delegate;

    public ResultCheckingConsumer(Function1 function1) {
        this.delegate = function1;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.delegate.invoke(value), "invoke(...)");
    }
}
