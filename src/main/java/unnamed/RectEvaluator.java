/*
 * Interpolates each edge of a Rect linearly for animators, optionally writing into one reused
 * Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {
    public Rect reuseRect;

    public RectEvaluator() {
    }

    public RectEvaluator(Rect reuseRect) {
        this.reuseRect = reuseRect;
    }

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // The product is cast to int, truncating toward zero: a left edge going from 0 to 10 at
        // fraction 0.55 gives 5.
        int left  = startValue.left  + (int) ((endValue.left -startValue.left)  * fraction);
        int top   = startValue.top   + (int) ((endValue.top  -startValue.top)   * fraction);
        int right = startValue.right + (int) ((endValue.right-startValue.right) * fraction);
        int bot   =startValue.bottom + (int) ((endValue.bottom-startValue.bottom) * fraction);
        // With a reuse rect, every call returns that same instance, so an earlier result changes
        // on the next call.
        if (reuseRect == null) {
            return new Rect(left, top, right, bot);
        } else {
            reuseRect.set(left, top, right, bot);
            return reuseRect;
        }
    }
}
