/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted item goes to the function, and a
 * null result makes the check throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class FunctionConsumerCopy implements Consumer {

    public final Function1 function;

    public FunctionConsumerCopy(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(obj), "invoke(...)");
    }
}
