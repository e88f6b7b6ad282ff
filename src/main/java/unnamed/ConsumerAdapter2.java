/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept invokes the function with the emitted
 * value and drops its result, but a null result throws IllegalStateException from the Kotlin
 * check.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter2 implements Consumer {
    public final Function1 function;

    public ConsumerAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        final Object invoke = this.function.invoke(value);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
