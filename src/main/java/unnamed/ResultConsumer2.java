/*
 * RxJava Consumer that runs each value through a Mapper and discards the result; a null result
 * throws NullPointerException inside accept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ResultConsumer2 implements Consumer {
    public final Mapper mapper;

    public ResultConsumer2(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object obj) {
        Object invoke = this.mapper.apply(obj);
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
