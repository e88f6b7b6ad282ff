package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer6 implements iq1 {
    public final lx1 function;

    public FunctionConsumer6(lx1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // Each accept call invokes function exactly once with the given value.
        Intrinsics.checkExpressionValueIsNotNull(this.function.b(t), "invoke(...)");
    }
}
