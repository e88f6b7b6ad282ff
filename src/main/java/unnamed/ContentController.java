package unnamed;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Switches the activity between its drawer and a content screen with a back arrow: while the
 * content is enabled the drawer stays closed and cannot be swiped open.
 */
public final class ContentController {
    public final Activity activity;
    public boolean contentEnabled;

    public ContentController(Activity activity) {
        this.activity = activity;
    }

    public void setContentEnabled(boolean enabled) {
        this.contentEnabled = enabled;
        if (activity instanceof BaseDrawerActivity) {
            DrawerLayout drawerLayout = ((BaseDrawerActivity<?>) activity).getDrawerLayout();
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(enabled
                        ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                        : DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }
    }

    public boolean isContentEnabled() {
        return contentEnabled;
    }
}
