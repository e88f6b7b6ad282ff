/*
 * Adapts a support SubMenu to the framework SubMenu interface. Every header and icon setter
 * forwards to the wrapped support submenu and returns this wrapper, so chained calls stay on the
 * framework-facing object. getItem wraps the returned item through the inherited
 * getMenuItemWrapper.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends MenuItemWrapper implements SubMenu {
    public final SupportSubMenu wrappedSubMenu;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        // Kept in its own field with the SupportSubMenu type, so submenu-only calls need no cast
        // of the object passed to super.
        this.wrappedSubMenu = subMenu;
    }

    @Override
    public void clearHeader() {
        this.wrappedSubMenu.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The support item is wrapped so callers get a framework MenuItem; whether a wrapper is
        // reused is up to getMenuItemWrapper.
        return getMenuItemWrapper(this.wrappedSubMenu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        this.wrappedSubMenu.setHeaderIcon(icon);
        // Returns the wrapper rather than the wrapped submenu's result, so a chained call never
        // escapes to the unwrapped object.
        return (SubMenu)this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        this.wrappedSubMenu.setHeaderIcon(iconRes);
        return (SubMenu)this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        this.wrappedSubMenu.setHeaderTitle(title);
        return (SubMenu)this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        this.wrappedSubMenu.setHeaderTitle(titleRes);
        return (SubMenu)this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.wrappedSubMenu.setHeaderView(view);
        return (SubMenu)this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        this.wrappedSubMenu.setIcon(icon);
        return (SubMenu)this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        this.wrappedSubMenu.setIcon(iconRes);
        return (SubMenu)this;
    }
}
