/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept calls the function, fails if it returns
 * null and otherwise discards the result.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeConsumer implements Consumer {
    public final Function1 $invoke;

    public InvokeConsumer(Function1 function1) {
        this.$invoke = function1;
    }

    @Override
    public final void accept(Object it) {
        Intrinsics.checkExpressionValueIsNotNull(this.$invoke.invoke(it), "invoke(...)");
    }
}
