/*
 * Plays a list of animators together after putting a pad animator first that changes no value and
 * lasts until the latest child ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorUtils {
    public static void playTogetherPadded(AnimatorSet set, List<Animator> animators) {
        int size = animators.size();
        long maxTime = 0;
        for (int i = 0; i < size; ++i) {
            final Animator child = animators.get(i);
            maxTime = Math.max(
                    maxTime, child.getStartDelay() + child.getDuration());
        }
        final Animator pad = ValueAnimator.ofInt(0, 0);
        pad.setDuration(maxTime);
        // The pad goes into the caller's list, so the list must be mutable; children ending at 300
        // ms and 250 ms give a 300 ms pad.
        animators.add(0, pad);
        set.playTogether(animators);
    }
}
