/*
 * Callback that receives either an error code or a loaded Typeface, with a flag for synchronous
 * delivery.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onError(int i);

    public abstract void onFontReady(Typeface typeface, boolean synchronous);
}
