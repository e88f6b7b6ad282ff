/*
 * Defines a contextual mode whose title, subtitle, custom view, menu and lifecycle are left to
 * subclasses, while the base class itself stores a caller-supplied tag and a title-optional flag.
 * The nested callback interface lets a client build, refresh, react to and tear down the mode's
 * menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode {
    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int titleRes);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int subtitleRes);

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract boolean isUiVisible();

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return this.tag;
    }

    public boolean isTitleOptional() {
        return this.titleOptional;
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     * Opaque value for callers: the class only stores it and returns it through getTag.
     */
    public Object tag;
    public boolean titleOptional;

    /**
     * Receives the mode with its menu at creation and at preparation, then each clicked item, and
     * finally the mode's destruction.
     */
    public interface ActionModeCallback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }
}
