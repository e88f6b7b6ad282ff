/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each accepted item straight
 * to that function.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer4 implements Consumer {
  public final Function1 function;

  public FunctionConsumer4(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object p1) {
    this.function.invoke(p1);
  }
}
