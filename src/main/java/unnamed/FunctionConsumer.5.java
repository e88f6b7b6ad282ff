package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 handler;

    public FunctionConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Throws if the function returns null; otherwise the result is discarded.
        Intrinsics.checkNotNullExpressionValue(this.handler.invoke(obj), "invoke(...)");
    }
}
