package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Adapts Mapper to a Consumer. The mapped result is passed to Intrinsics.a, then discarded.
 */
public final class FunctionConsumer implements Consumer {

    public final Mapper mapper;

    public FunctionConsumer(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object t) {
        Object res = this.mapper.invoke(t);
        Intrinsics.checkExpressionValueIsNotNull(res, "invoke(...)");
    }
}
