package unnamed;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.models.RemovedOrder;

/**
 * The orders the courier removed from his list, kept until cleared.
 */
public interface RemovedOrderPrefs {

    void addRemovedOrder(RemovedOrder removedOrder);

    void addRemovedOrders(List<? extends RemovedOrder> removedOrders);

    void removeRemovedOrders(List<? extends RemovedOrder> removedOrders);

    void clearRemovedOrders();

    List<RemovedOrder> getRemovedOrders();
}
