/*
 * Saves a canvas layer with an alpha over a rectangle. It picks one of the two saveLayerAlpha
 * overloads by platform level and returns the save count the canvas hands back.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        // The test is strictly greater than, so a device at exactly Lollipop takes the
        // flag-passing call below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }
        // 31 = all save flags
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
    }
}
