/*
 * Wraps an AppCompat MenuBuilder and MenuPopupHelper so that a menu can be inflated from a
 * resource and shown as a popup anchored to a view. The builder's callback forwards item
 * selections to the optional item click listener, and the helper's dismiss listener forwards to
 * the optional dismiss listener. Both listener fields are read only when an event fires, so they
 * may be set before or after show.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenu {

    public final Context context;
    public final MenuPopupHelper popup;
    public final MenuBuilder menu;

    public ItemClickListener itemClickListener;
    /**
     * Can only be assigned through this public field, while itemClickListener also has a setter.
     */
    public DismissListener dismissListener;

    public PopupMenu(Context context, View anchor) {
        this(context, anchor, Gravity.NO_GRAVITY);
    }

    public PopupMenu(Context context, View anchor, int gravity) {
        // Defaults to the AppCompat popupMenuStyle attribute with no fallback style resource.
        this(context, anchor, gravity, androidx.appcompat.R.attr.popupMenuStyle, 0);
    }

    public void inflate(int menuRes) {
        // Items go into the same menu that the helper displays, so inflate before show for them to
        // appear.
        getMenuInflater().inflate(menuRes, menu);
    }

    public PopupMenu(Context context, View anchor, int gravity, int popupStyleAttr,
                            int popupStyleRes) {
        this.context = context;
        menu = new MenuBuilder(context);

        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public void onMenuModeChange(MenuBuilder menu) { }

            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // With no listener set, the selection is reported as not handled.
                return itemClickListener != null && itemClickListener.onMenuItemClick(item);
            }
        });

        popup = new MenuPopupHelper(context, menu, anchor, false, popupStyleAttr, popupStyleRes);
        popup.setGravity(gravity);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) dismissListener.onDismiss(PopupMenu.this);
            }
        });
    }

    public Menu getMenu() {
        return menu;
    }

    public MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, using the popup's context.
        return new SupportMenuInflater(context);
    }

    public void show() {
        popup.show();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public interface DismissListener {
        void onDismiss(PopupMenu popupMenu);
    }
}
