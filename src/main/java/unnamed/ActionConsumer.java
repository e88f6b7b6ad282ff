/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer: accept calls the function on each
 * item and throws if the function returns null.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements Consumer<Object> {

    public final Function1 action;

    public ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object type) {
        Intrinsics.checkExpressionValueIsNotNull(action.invoke(type), "invoke(...)");
    }
}
