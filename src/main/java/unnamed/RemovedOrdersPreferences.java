/*
 * Keeps the list of removed orders as one persistable model under a single preference key. Each
 * change reads the model, builds a new list, stores the model back through an editor and applies
 * it. Clearing deletes the key, and reads fall back to an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.model.RemoveOrdersModel;
import ru.mimezo.courier.ui.features.orders.models.RemovedOrder;
import kotlin.jvm.internal.Intrinsics;

public final class RemovedOrdersPreferences implements RemovedOrderPrefs {

    private static final String KEY_REMOVE_ORDERS = "KEY_REMOVE_ORDERS";

    public final AppModule preferences;

    public RemovedOrdersPreferences(AppModule preferences) {
        // Kotlin's checkParameterIsNotNull throws on a null argument, so null input fails before
        // any preference access.
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public void addRemovedOrder(RemovedOrder removedOrder) {
        Intrinsics.checkParameterIsNotNull(removedOrder, "removedOrder");
        // An empty model is passed as the fallback for when nothing is stored yet.
        RemoveOrdersModel removeOrdersModel = preferences.getPersistable(KEY_REMOVE_ORDERS, new RemoveOrdersModel(new ArrayList<RemovedOrder>()));
        List<RemovedOrder> orders = new ArrayList<>();

        for (RemovedOrder order : removeOrdersModel.getOrders()) {
            orders.add(order);
        }
        // No duplicate check: adding the same order twice stores it twice.
        orders.add(removedOrder);
        removeOrdersModel.setOrders(orders);

        PreferencesEditor pc = preferences.edit();
        pc.putPersistable(KEY_REMOVE_ORDERS, removeOrdersModel);
        // Every change writes the whole list back under the key, not just the new entry.
        pc.apply();
    }

    @Override
    public void addRemovedOrders(List<? extends RemovedOrder> removedOrders) {
        Intrinsics.checkParameterIsNotNull(removedOrders, "removedOrders");
        RemoveOrdersModel removeOrdersModel = preferences.getPersistable(KEY_REMOVE_ORDERS, new RemoveOrdersModel(new ArrayList<RemovedOrder>()));
        List<RemovedOrder> orders = new ArrayList<>(removeOrdersModel.getOrders());
        orders.addAll(removedOrders);
        removeOrdersModel.setOrders(orders);

        PreferencesEditor pc = preferences.edit();
        pc.putPersistable(KEY_REMOVE_ORDERS, removeOrdersModel);
        pc.apply();
    }

    @Override
    public void removeRemovedOrders(List<? extends RemovedOrder> removedOrders) {
        Intrinsics.checkParameterIsNotNull(removedOrders, "removedOrders");

        RemoveOrdersModel removeOrdersModel = preferences.getPersistable(KEY_REMOVE_ORDERS, new RemoveOrdersModel(new ArrayList<RemovedOrder>()));
        List<RemovedOrder> orders = new ArrayList<>();

        for (RemovedOrder order : removeOrdersModel.getOrders()) {
            orders.add(order);
        }
        for (RemovedOrder removedOrder : removedOrders) {
            // List.remove(Object) drops only the first equal element per call, so an order stored
            // twice and removed once is still stored once.
            orders.remove(removedOrder);
        }

        removeOrdersModel.setOrders(orders);

        PreferencesEditor pc = preferences.edit();
        pc.putPersistable(KEY_REMOVE_ORDERS, removeOrdersModel);
        pc.apply();
    }

    @Override
    public void clearRemovedOrders() {
        PreferencesEditor pc = preferences.edit();
        pc.remove(KEY_REMOVE_ORDERS);
        pc.apply();
    }

    @Override
    public List<RemovedOrder> getRemovedOrders() {
        RemoveOrdersModel removeOrdersModel = preferences.getPersistable(KEY_REMOVE_ORDERS, null);
        List<RemovedOrder> removedOrders;
        // A missing key and a model with a null list both give a new empty list.
        if (removeOrdersModel == null || removeOrdersModel.getOrders() == null) {
            removedOrders = new ArrayList<>();
        } else {
            // Returned as the model gives it, without a copy here.
            removedOrders = removeOrdersModel.getOrders();
        }

        return removedOrders;
    }
}
