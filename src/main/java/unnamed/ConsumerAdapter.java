/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer: accept passes each item to
 * function.invoke and drops whatever it returns.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
    public final Function1 function;
    public ConsumerAdapter(Function1 function) {
        super();
        this.function = function;
    }
    @Override public final void accept(Object t) {
        function.invoke(t);
    }
}
