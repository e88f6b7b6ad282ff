/*
 * Caches wrappers for support menu items and submenus, so each f8 or g8 instance gets one u1 or d2
 * wrapper for the given Context until its entry is removed or cleared. Both maps are created
 * lazily on the first wrap of their kind. The removal methods and clear only drop cache entries.
 * Items of other types pass through unwrapped.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

public abstract class MenuWrapper {
    public final Context context;

    public Map<f8, MenuItem> menuItemMap;

    public Map<g8, SubMenu> subMenuMap;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Reuses the cached wrapper when the same f8 was wrapped before; otherwise creates a u1 and
     * stores it under that item.
     */
    public final MenuItem wrapMenuItem(MenuItem internalItem) {
        if (internalItem instanceof f8) {
            f8 support = (f8) internalItem;
            if (menuItemMap == null) {
                menuItemMap = new w4<>();
            }
            MenuItem wrappedItem = menuItemMap.get(internalItem);
            if (wrappedItem == null) {
                wrappedItem = new u1(context, support);
                menuItemMap.put(support, wrappedItem);
            }
            return wrappedItem;
        }
        return internalItem;
    }

    public final void clear() {
        if (menuItemMap != null) {
            menuItemMap.clear();
        }
        if (subMenuMap != null) {
            subMenuMap.clear();
        }
    }

    /**
     * Stops at the first key with a matching id, so only one entry is dropped even if several
     * share that id; removal goes through the iterator to avoid ConcurrentModificationException.
     */
    public final void removeItemById(int itemId) {
        if (menuItemMap == null) {
            return;
        }
        for (Iterator<f8> it = menuItemMap.keySet().iterator(); it.hasNext(); ) {
            if (itemId == it.next().getItemId()) {
                it.remove();
                break;
            }
        }
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof g8) {
            g8 support = (g8) subMenu;
            if (subMenuMap == null) {
                subMenuMap = new w4<>();
            }
            SubMenu wrappedMenu = subMenuMap.get(support);
            if (wrappedMenu == null) {
                wrappedMenu = new d2(context, support);
                subMenuMap.put(support, wrappedMenu);
            }
            return wrappedMenu;
        }
        return subMenu;
    }

    public final void removeItemsByGroup(int groupId) {
        if (menuItemMap == null) {
            return;
        }
        // Unlike removeItemById, this keeps scanning and drops every entry in the group.
        for (Iterator<f8> it = menuItemMap.keySet().iterator(); it.hasNext(); ) {
            if (groupId == it.next().getGroupId()) {
                it.remove();
            }
        }
    }
}
