package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer9 implements iq1 {

    public final lx1 function;

    public FunctionConsumer9(lx1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function result goes to fy1.a with a label and is otherwise dropped.
        Intrinsics.checkExpressionValueIsNotNull(function.b(obj), "invoke(...)");
    }
}
