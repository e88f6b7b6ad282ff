package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Binding adapter: a view's background drawable, null for none.
 */
public final class LayoutBindings {

    private LayoutBindings() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
