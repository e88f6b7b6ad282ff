/*
 * Adapts a Kotlin function to an RxJava Consumer: each accepted item is passed to mapper, a null
 * result throws, and any other result is dropped.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWrapper implements Consumer
{
    public final Function1 mapper;
    
    public ConsumerWrapper(Function1 mapper){
        super();
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkExpressionValueIsNotNull(mapper.invoke(o), "invoke(...)");
    }
}
