/*
 * Adapts a Kotlin Function1 into an RxJava Consumer that calls the function with each item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer {

  public final Function1 delegate;

  public ForwardingConsumer(Function1 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void accept(Object t) {
    // The function's result is discarded after the check. A null result makes accept throw
    // IllegalStateException.
    Intrinsics.checkExpressionValueIsNotNull(delegate.invoke(t), "invoke(...)");
  }

}
