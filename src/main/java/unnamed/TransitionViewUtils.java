/*
 * Reads and writes a view's alpha through the transition-alpha methods, switching to plain alpha
 * for good after the first NoSuchMethodError. The flag is static, so one failure turns off
 * transition alpha for every instance. The two single-view hooks do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class TransitionViewUtils extends kh {
    public static boolean sTransitionAlphaAvailable = true;

    @SuppressLint("NewApi")
    @Override
    public void a(View view, float alpha) {
        // Once the flag is false, the transition call is skipped and plain alpha is set directly.
        if (sTransitionAlphaAvailable) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                // Fall back to plain alpha from now on
                sTransitionAlphaAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }

    @SuppressLint("NewApi")
    @Override
    public float b(View view) {
        // Same fallback as the setter: a NoSuchMethodError here also switches later setter calls
        // to plain alpha.
        if (sTransitionAlphaAvailable) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Fall back to plain alpha from now on
                sTransitionAlphaAvailable = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public void a(View view) {}

    @Override
    public void c(View view) {}
}
