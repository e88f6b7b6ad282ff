/*
 * Wraps a Kotlin function as an RxJava Consumer; each accepted value is passed to the function,
 * and its result is discarded.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer3 implements Consumer {
    public final Function1 function;

    public FunctionConsumer3(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object object = function.invoke(value);
        // Throws NullPointerException when the function returns null, so such a result fails the
        // consumer.
        Intrinsics.checkNotNullExpressionValue(object, "invoke(...)");
    }
}
