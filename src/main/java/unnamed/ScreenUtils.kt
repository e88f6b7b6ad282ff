/*
 * Reads the system display metrics; dpToPx truncates, so 3 dp at density 2.75 gives 8.
 */
package unnamed

import android.content.res.Resources

/**
 * Sizes of the device screen.
 */
object ScreenUtils {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
