/*
 * Attaches one listener object to an og transition; its five callbacks each forward the transition
 * to an optional lambda, and the method returns what the attach call returns. The $default variant
 * nulls chosen lambdas by mask before delegating, so callers can pass only the ones they need.
 */
package unnamed;

public final class TransitionListenerKt {
   public static final og addTransitionListener(og $receiver, lx1<? super og, jv1> onStart, lx1<? super og, jv1> onEnd, lx1<? super og, jv1> onCancel, lx1<? super og, jv1> onPause, lx1<? super og, jv1> onResume) {
      fy1.b($receiver, "$this$addListener");
      // Callback mapping: c runs onStart, e onEnd, b onCancel, d onPause and a onResume; a null
      // lambda makes that callback do nothing.
      og result = $receiver.a((og.f)(new og.f() {
         @Override
         public void c(og transition) {
            fy1.b(transition, "transition");
            lx1 listener = onStart;
            if(listener != null) {
               listener.b(transition);
            }

         }

         @Override
         public void e(og transition) {
            fy1.b(transition, "transition");
            lx1 listener = onEnd;
            if(listener != null) {
               listener.b(transition);
            }

         }

         @Override
         public void b(og transition) {
            fy1.b(transition, "transition");
            lx1 listener = onCancel;
            if(listener != null) {
               listener.b(transition);
            }

         }

         @Override
         public void d(og transition) {
            fy1.b(transition, "transition");
            lx1 listener = onPause;
            if(listener != null) {
               listener.b(transition);
            }

         }

         @Override
         public void a(og transition) {
            fy1.b(transition, "transition");
            lx1 listener = onResume;
            if(listener != null) {
               listener.b(transition);
            }

         }
      }));
      fy1.a(result, "addListener(\n    object …nsition)\n        }\n    })");
      return result;
   }

   // Default-argument bridge: each set bit in mask leaves the matching callback unset
   public static og addTransitionListener$default(og transition, lx1 onStart, lx1 onEnd, lx1 onCancel, lx1 onPause, lx1 onResume, int mask, Object marker) {
      // Example: mask 6 (bits 2 and 4) nulls onEnd and onCancel, while onStart, onPause and
      // onResume keep the passed values.
      if((mask & 1) != 0) {
         onStart = null;
      }

      if((mask & 2) != 0) {
         onEnd = null;
      }

      if((mask & 4) != 0) {
         onCancel = null;
      }

      if((mask & 8) != 0) {
         onPause = null;
      }

      if((mask & 16) != 0) {
         onResume = null;
      }

      // The argument order matches the main method, so each surviving lambda lands in the same
      // slot.
      return addTransitionListener(transition, onStart, onEnd, onCancel, onPause, onResume);
   }
}
