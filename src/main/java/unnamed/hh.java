/*
 * Sets a view's four bounds through View.setLeftTopRightBottom. After the first NoSuchMethodError
 * it skips that call, so every later call does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class hh extends gh {
    public static boolean leftTopRightBottomSupported = true;

    @Override
    @SuppressLint({"NewApi"})
    public void a(View view, int left, int top, int right, int bottom) {
        // The flag is static, so a single failure disables the call for all instances for the rest
        // of the process.
        if (leftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The hidden method is missing on this device; stop trying.
                leftTopRightBottomSupported = false;
            }
        }
    }
}
