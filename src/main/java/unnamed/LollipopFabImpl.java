/*
 * Elevation and shadow handling for a FloatingActionButton, built on the native elevation and
 * translationZ view properties. On API 21 exactly, no state list animator is installed and
 * a(int[]) sets the values directly from h, i and j. On later levels, a(float, float, float)
 * installs a StateListAnimator whose animators are keyed by the state sets G to L. Shadow padding
 * goes through the ShadowDelegate: v() decides whether A() is run, and a(Rect) computes the
 * insets.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class LollipopFabImpl extends hw0 {
    public LollipopFabImpl(FloatingActionButton view, ShadowDelegate shadowDelegate) {
        super(view, shadowDelegate);
    }

    @Override
    public void a(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // On API 21 the drawable state is only refreshed here; a(int[]) carries the per-state
        // elevation logic for that level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            y.refreshDrawableState();
        } else {
            // Animate elevation and translationZ based on the button's state
            StateListAnimator stateListAnimator = new StateListAnimator();

            stateListAnimator.addState(G,
                    createElevationAnimator(elevation, pressedTranslationZ));

            stateListAnimator.addState(H,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(I,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(J,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            // The animator for state set K runs its steps one after another: elevation is set
            // instantly, then translationZ eases to 0 over 100 ms.
            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            animators.add(
                    ObjectAnimator.ofFloat(y, "elevation", elevation)
                            .setDuration(0));

            // On API 22 through 24, an extra 100 ms step that holds translationZ at its current
            // value runs before the drop to 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                animators.add(
                        ObjectAnimator.ofFloat(y, View.TRANSLATION_Z, y.getTranslationZ())
                                .setDuration(100L));
            }

            animators.add(ObjectAnimator.ofFloat(y, View.TRANSLATION_Z, 0f)
                    .setDuration(100L));
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(hw0.F);
            stateListAnimator.addState(K, set);

            // State set L gets zero elevation and zero translationZ.
            stateListAnimator.addState(L,
                    createElevationAnimator(0f, 0f));

            y.setStateListAnimator(stateListAnimator);
        }

        // After the elevation setup, A() runs only when v() says padding is in use.
        if (v()) {
            A();
        }
    }

    @Override
    public void b(ColorStateList tint) {
        // A ripple background takes the tint, converted by gx0.b, as its ripple colour. Any other
        // background is handled by the parent class.
        if (c instanceof RippleDrawable) {
            ((RippleDrawable) c).setColor(gx0.b(tint));
        } else {
            super.b(tint);
        }
    }

    @Override
    public float d() {
        return y.getElevation();
    }

    @Override
    public void p() {
        A();
    }

    @Override
    public void n() {
        // no-op
    }

    @Override
    public void y() {
        // no-op
    }

    @Override
    public void a(int[] state) {
        // Only API 21 is handled here. Later levels rely on the animator installed in a(float,
        // float, float).
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // An enabled button gets elevation h, with translationZ j when pressed, i when focused
            // or hovered, and 0 otherwise. A disabled button gets zero for both values.
            if (y.isEnabled()) {
                y.setElevation(h);

                if (y.isPressed()) {
                    y.setTranslationZ(j);
                } else if (y.isFocused() || y.isHovered()) {
                    y.setTranslationZ(i);
                } else {
                    y.setTranslationZ(0);
                }
            } else {
                y.setElevation(0);
                y.setTranslationZ(0);
            }
        }
    }

    @Override
    public boolean u() {
        return false;
    }

    @Override
    public boolean v() {
        return z.isCompatPaddingEnabled() || !x();
    }

    @Override
    public void a(Rect rect) {
        if (z.isCompatPaddingEnabled()) {
            super.a(rect);
        } else if (!x()) {
            // When x() is false, every side is inset by half the gap between k and the button
            // size. For example, k 48 and size 40 gives 4 on each side; integer division drops an
            // odd remainder.
            int minSize = (k - y.getSizeDimension()) / 2;
            rect.set(minSize, minSize, minSize, minSize);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    public final Animator createElevationAnimator(float elevation, final float translationZ) {
        // Both animators start together: elevation changes instantly, while translationZ reaches
        // its target over 100 ms with interpolator F.
        AnimatorSet set = new AnimatorSet();
        set.play(
                ObjectAnimator.ofFloat(y, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(y, View.TRANSLATION_Z, translationZ)
                                .setDuration(100L));
        set.setInterpolator(F);
        return set;
    }
}
