/*
 * Builds a menu model from courier info, a list of static pages and a checked flag, and keeps one
 * MenuModel instance that every build refills. The four-argument buildMenu sets up a MenuInflater
 * with the menu id, adds a header when courier details exist and an item for the Contacts page,
 * then replaces the model's items with the inflater's. The three-argument buildMenu reuses the id
 * of the currently selected item. setExpanded sets alertBadge on the item whose id matches the
 * checkable id. buildMenuWithDefaults swaps arguments for defaults according to a bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.mimezo.courier.model.courierinfo.CourierInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MenuBuilder {
    public final MenuModel menu;
    
    /**
     * menuId serves alike as category, sort order, visibility argument, enabled argument and the
     * id of the extra DrawerItem, while the checkable entry takes isChecked.
     */
    public final MenuModel buildMenu(int menuId, CourierInfo courierInfo, List<StaticPage> list, boolean z) {
        int menuCategory = menuId;
        CourierInfo currentCourierInfo = courierInfo;
        List<StaticPage> staticPages = list;
        boolean isChecked = z;
        MenuInflater menuInflater = MenuInflater.create();
        menuInflater.setCategory(menuCategory);
        menuInflater.setSortOrder(menuCategory);
        menuInflater.setCheckable(2131362301, isChecked);
        menuInflater.setVisible(menuCategory);
        menuInflater.setEnabled(menuCategory);
        // A null courierInfo, or one without details, adds no header.
        if (currentCourierInfo != null && currentCourierInfo.hasDetails()) {
            menuInflater.addHeader(menuCategory, currentCourierInfo.getName(), currentCourierInfo.getId());
        }
        // A null list adds nothing, and so does an empty list or one with no Contacts page.
        if (staticPages != null) {
            StaticPage aboutPage = null;
            Iterator<StaticPage> iterator = staticPages.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                StaticPage page = iterator.next();
                // Only the first page titled "Contacts" gets an item. Its order is the page's
                // index in the list and its title is the page's title.
                if (Intrinsics.areEqual(page.getTitle(), "Contacts")) {
                    aboutPage = page;
                    break;
                }
            }
            StaticPage foundPage = aboutPage;
            if (foundPage != null) {
                int indexOfAbout = staticPages.indexOf(foundPage);
                String title = foundPage.getTitle();
                int order = indexOfAbout;
                int groupId = foundPage.getId();
                int iconRes = 2131230977;
                addItem(menuInflater, title, groupId, order, iconRes);
            }
        }
        MenuModel menuModel = this.menu;
        DrawerItem menuItem = DrawerItem.create();
        menuItem.setOrder(2131362086);
        menuItem.setIconRes(2131230940);
        menuItem.setTitle(ResourceProvider.getString(2131886261));
        menuItem.setId(menuCategory);
        menuModel.add(menuItem);
        // Clearing first stops repeated builds from piling up items, and the model returned is
        // always the same this.menu instance.
        this.menu.getItems().clear();
        this.menu.getItems().addAll(menuInflater.getItems());
        return this.menu;
    }
    
    public MenuBuilder() {
        this.menu = new MenuModel(new ArrayList<>(), null, null, null, 14, null);
    }

    public final MenuModel setExpanded(boolean isExpanded) {
        DrawerItem expandCollapseItem = null;
        for (DrawerItem item : this.menu.getItems()) {
            // Only the first item with this id is changed; if there is none, the menu is returned
            // unchanged.
            if (item.id == 2131362301) {
                expandCollapseItem = item;
                break;
            }
        }
        if (expandCollapseItem != null) {
            expandCollapseItem.alertBadge = isExpanded;
        }
        return this.menu;
    }

    /** Rebuilds the menu for the id of the first selected item, or -1 if none is selected. */
    public final MenuModel buildMenu(CourierInfo courierInfo, List<StaticPage> staticPages, boolean expanded) {
        int currentSelectedId = -1;
        for(DrawerItem item : this.menu.getItems()){
            if(item.selected){
                currentSelectedId = item.id;
                break;
            }
        }
        return buildMenu(currentSelectedId, courierInfo, staticPages, expanded);
    }
    
    // Each set bit of mask replaces the matching argument with its default value.
    public static MenuModel buildMenuWithDefaults(MenuBuilder builder, int menuId, CourierInfo courierInfo, List staticPages, boolean expanded, int mask, Object unused) {
        // For example, mask 6 passes null for both courierInfo and staticPages but keeps menuId
        // and expanded.
        return builder.buildMenu(menuId, (mask & 2) != 0 ? null : courierInfo, (mask & 4) != 0 ? null : staticPages, (mask & 8) != 0 ? false : expanded);
    }


    /**
     * Every item added here gets group id 1. The url parameter becomes the title, and menuId
     * becomes the item id.
     */
    public final void addItem(MenuInflater inflater, String url, int menuId, int order, int icon) {
        DrawerItem item = DrawerItem.create();
        item.setOrder(order);
        item.setIconRes(icon);
        item.setTitle(url);
        item.setGroupId(1);
        item.setId(menuId);
        inflater.add(item);
    }
}
