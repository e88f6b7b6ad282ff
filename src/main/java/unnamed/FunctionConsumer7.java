/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted item is passed to the function,
 * and a null result throws NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer7 implements Consumer {
    public final Function1 function;

    public FunctionConsumer7(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}
