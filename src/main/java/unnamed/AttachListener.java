/*
 * Measures the status bar height from a view once that view is attached to a window.
 */
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        if (v != null) {
            StatusBarInsets.accessMeasureFromView(StatusBarInsets.INSTANCE, v);
            // Unregistering here means the measurement runs only on the first attach.
            v.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
