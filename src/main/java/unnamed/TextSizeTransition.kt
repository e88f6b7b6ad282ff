/*
 * Animates a TextView's change in size by scaling it rather than by changing its text size. In
 * both the start and end states it records the view's height. createAnimator takes the ratio of
 * the old height to the new one and applies that scale at once. It then animates the scale back to
 * 1 through a property that sets both axes.
 */
package unnamed

import android.animation.Animator
import androidx.transition.Transition
import androidx.transition.TransitionValues
import android.animation.ObjectAnimator
import android.util.Property
import android.view.ViewGroup
import android.widget.TextView

class TextSizeTransition : Transition() {
    /**
     * This is the key under which the height is stored in each TransitionValues map.
     */
    private val transitionName = "textSizeTransition:textSize"

    private var textSizeProperty: Property<TextView, Float> = TextSizeProperty(Float::class.java, "textSize")

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    /**
     * The height is stored as an Int, and only TextViews get an entry.
     */
    fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        if (view is TextView) {
            transitionValues.values[transitionName] = view.height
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

        val start = startValues.values[transitionName] as Int
        val end = endValues.values[transitionName] as Int
        // The end > 0 check guards the division. Example: a start height of 40 and an end height
        // of 20 give a scale of 2, so the view first appears at double size and then shrinks to 1.
        if (start != end && end > 0) {
            // начальный масштаб — отношение старой высоты текста к новой
            val scale = start.toFloat() / end
            if (!scale.isInfinite()) {
                // A top-left pivot keeps the text anchored at its top-left corner while it scales.
                view.pivotX = 0f
                view.pivotY = 0f
                view.scaleX = scale
                view.scaleY = scale
                return ObjectAnimator.ofFloat(view, textSizeProperty, scale, 1f)
            }
        }

        return null
    }

    /**
     * get reads only scaleX. set applies the same value to both axes and ignores null.
     */
    class TextSizeProperty(type: Class<Float>, name: String) : Property<TextView, Float>(type, name) {
        override fun get(textView: TextView): Float {
            return textView.scaleX
        }

        override fun set(textView: TextView, value: Float?) {
            if (value != null) {
                textView.scaleX = value
                textView.scaleY = value
            }
        }
    }
}
