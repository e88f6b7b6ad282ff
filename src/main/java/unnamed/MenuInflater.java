package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.mimezo.courier.R;

/**
 * Builds the drawer's entries: create() starts with the main flow's destinations; the setters
 * mark the entry with the given id (selected, visible, enabled, alert badge) and add() appends more
 * (static pages).
 */
public final class MenuInflater {
    public final List<DrawerItem> items = new ArrayList<>();

    public static MenuInflater create() {
        MenuInflater inflater = new MenuInflater();
        int order = 0;
        inflater.add(DrawerItem.create(R.id.orders, order++, 0, ResourceProvider.getString(R.string.drawer_orders)));
        inflater.add(DrawerItem.create(R.id.shifts, order++, 0, ResourceProvider.getString(R.string.drawer_shifts)));
        inflater.add(DrawerItem.create(R.id.menu_expand, order++, 0, ResourceProvider.getString(R.string.drawer_shift_changes)));
        inflater.add(DrawerItem.create(R.id.balance, order++, 0, ResourceProvider.getString(R.string.drawer_balance)));
        inflater.add(DrawerItem.create(R.id.infopages, order++, 0, ResourceProvider.getString(R.string.drawer_info_pages)));
        inflater.add(DrawerItem.create(R.id.education, order++, 0, ResourceProvider.getString(R.string.drawer_education)));
        inflater.add(DrawerItem.create(R.id.documents, order++, R.drawable.ic_menu_help, ResourceProvider.getString(R.string.drawer_help)));
        inflater.add(DrawerItem.create(R.id.drawer_support, order++, 0, ResourceProvider.getString(R.string.drawer_support_title)));
        inflater.add(DrawerItem.create(R.id.drawer_statistics, order++, 0, ResourceProvider.getString(R.string.drawer_statistics_title)));
        inflater.add(DrawerItem.create(R.id.drawer_rating, order++, 0, ResourceProvider.getString(R.string.drawer_rating_title)));
        inflater.add(DrawerItem.create(R.id.drawer_documents, order++, 0, ResourceProvider.getString(R.string.drawer_documents_title)));
        inflater.add(DrawerItem.create(R.id.drawer_settings, order++, 0, ResourceProvider.getString(R.string.drawer_settings_title)));
        inflater.add(DrawerItem.create(R.id.drawer_sample_announce, order++, 0, ResourceProvider.getString(R.string.drawer_sample_announce_title)));
        inflater.add(DrawerItem.create(R.id.drawer_logout, order++, 0, ResourceProvider.getString(R.string.drawer_logout_title)));
        return inflater;
    }

    public List<DrawerItem> getItems() {
        return items;
    }

    public void add(DrawerItem item) {
        items.add(item);
    }

    /**
     * Marks the entry with this id as the selected one (and only it).
     */
    public void setCategory(int selectedId) {
        for (DrawerItem item : items) {
            item.updateSelection(selectedId);
        }
    }

    /**
     * Orders the entries by their order value; the entry with this id keeps its place among equals.
     */
    public void setSortOrder(int selectedId) {
        Collections.sort(items, new Comparator<DrawerItem>() {
            @Override
            public int compare(DrawerItem first, DrawerItem second) {
                return Integer.compare(first.order, second.order);
            }
        });
    }

    /**
     * Sets the alert badge of the entry with this id.
     */
    public void setCheckable(int id, boolean checked) {
        for (DrawerItem item : items) {
            if (item.id == id) {
                item.alertBadge = checked;
            }
        }
    }

    public void setVisible(int id) {
        for (DrawerItem item : items) {
            if (item.id == id) {
                item.visible = true;
            }
        }
    }

    public void setEnabled(int id) {
        for (DrawerItem item : items) {
            if (item.id == id) {
                item.enabled = true;
            }
        }
    }

    /**
     * Puts the courier's name first; a click on it is handled by the header itself.
     */
    public void addHeader(int selectedId, String name, int courierId) {
        DrawerItem header = DrawerItem.create(courierId, -1, 0, name);
        header.handled = true;
        items.add(0, header);
    }
}
