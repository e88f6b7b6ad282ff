package unnamed;

/**
 * Adapts Function1 to Consumer; the function's result is discarded.
 */
public final class ConsumerAdapter3 implements Consumer {
    public final Function1 function;

    public ConsumerAdapter3(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        final Object invoke = this.function.b(value);
        Intrinsics.a(invoke, "invoke(...)");
    }
}
