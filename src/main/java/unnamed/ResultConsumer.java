/*
 * Adapts a Kotlin function to an RxJava Consumer, running it on each value and discarding its
 * result.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements Consumer {
    public final Function1 transformer;

    public ResultConsumer(Function1 function1) {
        this.transformer = function1;
    }

    @Override
    public final void accept(Object result) {
        // Throws NullPointerException if the function returns null.
        Intrinsics.checkNotNullExpressionValue(this.transformer.invoke(result), "invoke(...)");
    }
}
