/*
 * Builds and installs elevation animations for an app bar view. applyElevationStates builds a
 * state-driven animator in code and takes its duration from resources. loadStateListAnimator
 * replaces the view's animator only when the styled attributes supply one. setBoundsOutline makes
 * the outline, and so the elevation shadow, follow the view's bounds.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class AppBarUtils {

  /**
   * Index 0 of the TypedArray read in loadStateListAnimator is the single attribute listed here.
   */
  public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[] {android.R.attr.stateListAnimator};

  public static void setBoundsOutline(View view) {
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }

  public static void applyElevationStates(View view, float elevation) {
    int duration =
            view.getResources().getInteger(ResourceIntegers.app_bar_elevation_anim_duration);
    StateListAnimator stateListAnimator = new StateListAnimator();
    // A negative attribute means that state must be absent. Entries are matched first to last, so
    // this liftable-but-not-lifted entry must come before the plain enabled entry, which would
    // match it too.
    int[] liftableStateSet = {android.R.attr.enabled, ResourceAttrs.state_liftable, -ResourceAttrs.state_lifted};
    ObjectAnimator elevationZeroAnimator =
            ObjectAnimator.ofFloat(view, "elevation", 0f)
                    .setDuration((long) duration);
    stateListAnimator.addState(liftableStateSet, elevationZeroAnimator);

    int[] enabledStateSet = {android.R.attr.enabled};
    ObjectAnimator elevationAnimator =
            ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration((long) duration);
    // Example: an enabled, liftable and lifted view fails the first set because of the lifted
    // state, so it matches here and animates to the given elevation.
    stateListAnimator.addState(enabledStateSet, elevationAnimator);

    // An empty set matches any state, so it catches disabled views last and drops elevation to
    // zero with no animation.
    int[] emptyStateSet = new int[0];
    ObjectAnimator elevationZeroNowAnimator =
            ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0);
    stateListAnimator.addState(emptyStateSet, elevationZeroNowAnimator);

    view.setStateListAnimator(stateListAnimator);
  }

  /**
   * Loads the stateListAnimator from the theme if available.
   */
  public static void loadStateListAnimator(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Context context = view.getContext();
    TypedArray a =
            StyledAttributeLoader.obtainStyledAttributes(context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
    try {
      // With no value supplied the view keeps its current animator. The TypedArray is recycled in
      // the finally block even if inflation throws.
      if (a.hasValue(0)) {
        view.setStateListAnimator(
                AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0)));
      }
    } finally {
      a.recycle();
    }
  }
}
