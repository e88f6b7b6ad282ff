package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Runs the mapper only for its side effect and discards the result.
 */
public final class FunctionConsumer implements Consumer {
    public final Mapper function;

    public FunctionConsumer(Mapper mapper) {
        this.function = mapper;
    }

    @Override
    public final void accept(Object t) {
        Object apply = this.function.apply(t);
        Intrinsics.checkExpressionValueIsNotNull(apply, "invoke(...)");
    }
}
