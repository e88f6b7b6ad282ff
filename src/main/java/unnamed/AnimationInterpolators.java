/*
 * Shared interpolator instances plus linear interpolation helpers that move from a start value
 * toward an end value by a fraction.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationInterpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator EASE_IN = new ed();
    public static final TimeInterpolator EASE_OUT = new dd();
    public static final TimeInterpolator EASE_IN_OUT = new fd();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    /**
     * Only the scaled difference is rounded, so start 0, end 10, fraction 0.25 gives 0 +
     * round(2.5) = 3; fractions outside 0..1 extrapolate past the ends.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round((float)(end - start) * fraction);
    }

    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }
}
