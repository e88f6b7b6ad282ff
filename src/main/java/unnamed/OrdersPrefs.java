/*
 * Saves and restores the courier's order list as one persistable wrapper under a single preference
 * key. saveOrders wraps each order, getOrders unwraps them, and clear removes the key so getOrders
 * returns null again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.ui.features.orders.models.CommonOrderModelPersistable;
import ru.mimezo.courier.ui.features.orders.models.CommonOrderModelPersistableList;

/**
 * The courier's orders as last saved, under KEY_ORDERS of the app preferences.
 */
public final class OrdersPrefs {
    private static final String KEY_ORDERS = "KEY_ORDERS";

    public final AppModule preferences;

    public OrdersPrefs(AppModule preferences) {
        this.preferences = preferences;
    }

    /**
     * Null when no orders were saved.
     */
    public List<OrderModelBase> getOrders() {
        // With null as the default, a missing key gives null, which separates "never saved" from a
        // saved empty list.
        CommonOrderModelPersistableList stored = preferences.getPersistable(KEY_ORDERS, null);
        if (stored == null) {
            return null;
        }
        List<OrderModelBase> orders = new ArrayList<>();
        for (CommonOrderModelPersistable persistable : stored.orders) {
            // Entries whose wrapped model is null are skipped, so the returned list can be shorter
            // than the list that was saved.
            if (persistable.orderModel != null) {
                orders.add(persistable.orderModel);
            }
        }
        return orders;
    }

    public void saveOrders(List<? extends OrderModelBase> orders) {
        List<CommonOrderModelPersistable> persistables = new ArrayList<>();
        for (OrderModelBase order : orders) {
            persistables.add(new CommonOrderModelPersistable(order));
        }
        CommonOrderModelPersistableList list = new CommonOrderModelPersistableList();
        list.setOrders(persistables);
        // Each save overwrites the whole stored list, with nothing merged from earlier saves.
        preferences.edit().putPersistable(KEY_ORDERS, list).apply();
    }

    public void clear() {
        preferences.edit().remove(KEY_ORDERS).apply();
    }
}
