package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingConsumer2 implements iq1 {
   public final lx1 target;

   public ForwardingConsumer2(lx1 target) {
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Each value goes to target.b; the result is only passed to fy1.a and then dropped.
      Intrinsics.checkExpressionValueIsNotNull(this.target.b(value), "invoke(...)");
   }
}
