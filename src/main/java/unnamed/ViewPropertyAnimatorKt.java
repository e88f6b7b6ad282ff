/*
 * Helpers that attach optional start and end callbacks to a ViewPropertyAnimator through one
 * AnimatorListenerAdapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPropertyAnimatorKt {
    /**
     * Default-argument bridge: the 1 bit of i clears onEnd and the 2 bit clears onStart, so i = 3
     * drops both callbacks and i = 0 keeps both.
     */
    public static ViewPropertyAnimator setAnimatorListener$default(ViewPropertyAnimator viewPropertyAnimator, Function1 onEnd, Function1 onStart, int i, Object obj) {
        if ((i & 1) != 0) {
            onEnd = null;
        }
        if ((i & 2) != 0) {
            onStart = null;
        }
        return setAnimatorListener(viewPropertyAnimator, onEnd, onStart);
    }

    /**
     * Replaces any listener already set on the animator; a null callback is skipped, and cancel
     * and repeat events fall to the adapter's empty defaults.
     */
    public static final ViewPropertyAnimator setAnimatorListener(ViewPropertyAnimator viewPropertyAnimator, Function1<? super Animator, Unit> onEnd, Function1<? super Animator, Unit> onStart) {
        Intrinsics.checkParameterIsNotNull(viewPropertyAnimator, "$this$setAnimatorListener");
        return viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (onEnd != null) {
                    onEnd.invoke(animator);
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
                if (onStart != null) {
                    onStart.invoke(animator);
                }
            }
        });
    }
}
