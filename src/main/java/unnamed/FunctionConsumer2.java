/*
 * Adapts a Mapper to an RxJava Consumer: accept applies the mapper to each value and drops the
 * result, but throws first if that result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FunctionConsumer2 implements Consumer {
    public final Mapper function;

    public FunctionConsumer2(Mapper function) {
        super();
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.apply(value);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

}
