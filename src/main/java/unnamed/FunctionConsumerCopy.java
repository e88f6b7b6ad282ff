package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumerCopy implements iq1 {

    public final lx1 function;

    public FunctionConsumerCopy(lx1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function result goes to fy1.a with a label and is otherwise dropped.
        Intrinsics.checkExpressionValueIsNotNull(function.b(obj), "invoke(...)");
    }
}
