/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept runs it on each value and
 * drops the result, throwing if that result is null.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer2 implements Consumer {
    public final Function1 action;

    public ActionConsumer2(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        Object object = action.invoke(value);
        Intrinsics.checkNotNullExpressionValue(object, "invoke(...)");
    }
}
