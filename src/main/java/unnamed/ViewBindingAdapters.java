package unnamed;

import android.view.View;

/**
 * Binding adapter: a click listener together with whether the view takes clicks at all.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(clickable ? listener : null);
        view.setClickable(clickable);
    }
}
