/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept calls the function and
 * throws if it returns null, discarding any other result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class FunctionConsumer6 implements Consumer {
    public final Function1 function;

    public FunctionConsumer6(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
