/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept invokes the function, checks that its
 * result is not null and then discards it. The second constructor wraps a Mapper's apply.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    public FunctionConsumer(Mapper mapper) {
        this.function = mapper::apply;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
