/*
 * An androidx Transition that animates a TextView's text colour between two scene states. The
 * start and end captures both store currentTextColor under one key. createAnimator then builds an
 * ObjectAnimator on the "textColor" property with ArgbEvaluator. It returns no animator when a
 * capture is missing, the view is not a TextView, or the colour did not change.
 */
package unnamed

import android.animation.Animator
import androidx.transition.Transition
import androidx.transition.TransitionValues
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.widget.TextView

class TextColorTransition : Transition(){
    private val textColorKey = "textColorTransition:textColor"

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        if (view is TextView) {
            // Views that are not TextViews store no value under the key.
            transitionValues.values[textColorKey] = view.currentTextColor
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) {
            return null
        }
        val view = endValues.view
        if (view !is TextView) {
            return null
        }
        // These casts rely on both captures having come from a TextView.
        val startColor = startValues.values[textColorKey] as Int
        val endColor = endValues.values[textColorKey] as Int
        if (startColor == endColor) {
            return null
        }
        // Putting the start colour back first makes the animation begin from it instead of
        // flashing the end colour.
        view.setTextColor(startColor)
        // ArgbEvaluator interpolates each colour channel separately. Interpolating the packed int
        // directly would pass through unrelated colours.
        return ObjectAnimator.ofInt(view, "textColor", startColor, endColor).apply { setEvaluator(ArgbEvaluator()) }
    }
}
