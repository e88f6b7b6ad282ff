/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accept call invokes target
 * with the value, and a null result from target throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ForwardingConsumer2 implements Consumer {
   public final Function1 target;

   public ForwardingConsumer2(Function1 target) {
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      Intrinsics.checkExpressionValueIsNotNull(this.target.invoke(value), "invoke(...)");
   }
}
