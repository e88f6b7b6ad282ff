package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The drawer as the main flow shows it: its entries, the courier's name and status for the header,
 * the selected entry and whether there are shift changes to review.
 */
public final class MenuModel {
    public final List<DrawerItem> items;
    public UserInfoViewItem profile;
    public int selectedItemId;
    public boolean hasShiftChanges;

    public MenuModel(List<DrawerItem> items, UserInfoViewItem profile, int selectedItemId, boolean hasShiftChanges) {
        this.items = items;
        this.profile = profile;
        this.selectedItemId = selectedItemId;
        this.hasShiftChanges = hasShiftChanges;
    }

    /**
     * Each set bit of mask replaces the matching argument with its default: 2 no profile, 4 no
     * selection (-1), 8 no shift changes.
     */
    public MenuModel(List<DrawerItem> items, UserInfoViewItem profile, Integer selectedItemId, Boolean hasShiftChanges, int mask, DefaultConstructorMarker marker) {
        this(items, (mask & 2) != 0 ? null : profile, (mask & 4) != 0 ? -1 : selectedItemId, (mask & 8) != 0 ? false : hasShiftChanges);
    }

    public List<DrawerItem> getItems() {
        return items;
    }

    public UserInfoViewItem getProfile() {
        return profile;
    }

    public void add(DrawerItem item) {
        items.add(item);
    }

    public MenuModel withUserInfo(UserInfoViewItem userInfo) {
        this.profile = userInfo;
        return this;
    }
}
