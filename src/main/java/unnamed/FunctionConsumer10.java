/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by calling it with each item and discarding what
 * it returns.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer10 implements Consumer {
    public final Function1 function;

    public FunctionConsumer10(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        // Throws if the function returned null, so a null result fails the consumer.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
