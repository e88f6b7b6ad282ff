package unnamed;

import android.app.Activity;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The toolbar's outline: its bounds, so that its elevation casts a shadow below it and its content
 * is clipped to it.
 */
public final class ToolbarOutlineProvider extends ViewOutlineProvider {
    public final Activity activity;

    public ToolbarOutlineProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
    }
}
