package unnamed;

/**
 * One entry of the drawer: its id (the destination), title, icon and order, whether it is the
 * selected one, the alert badge, the balance/bonus amounts, and whether a click is handled by the
 * entry itself (the header) rather than opening a destination.
 */
public final class DrawerItem {
    public int id;
    public int groupId;
    public int order;
    public int iconRes;
    public String title;
    public boolean selected;
    public boolean alertBadge;
    public boolean visible = true;
    public boolean enabled = true;
    public boolean handled;
    public int balance;
    public int bonus;

    public static DrawerItem create() {
        return new DrawerItem();
    }

    public static DrawerItem create(int id, int order, int iconRes, String title) {
        DrawerItem item = new DrawerItem();
        item.setId(id);
        item.setOrder(order);
        item.setIconRes(iconRes);
        item.setTitle(title);
        return item;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHandled() {
        return handled;
    }

    public void updateSelection(int selectedItemId) {
        this.selected = id == selectedItemId;
    }

    public void setBalance(int balance, int bonus) {
        this.balance = balance;
        this.bonus = bonus;
    }
}
