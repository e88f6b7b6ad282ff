/*
 * Callbacks through which a floating action button implementation sets its background and padding
 * and asks whether compat padding is enabled.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ShadowDelegate {
    void setBackground(Drawable drawable);

    boolean isCompatPaddingEnabled();

    void setPadding(int left, int top, int right, int bottom);
}
