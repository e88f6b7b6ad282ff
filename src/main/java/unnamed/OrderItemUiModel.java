package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on an order of the list: the order, the transition names of the row's views that the next
 * screen takes over, and whether it is a dedicated picker order.
 */
public final class OrderItemUiModel {
    public final String orderNumber;
    public final List<String> itemNames;
    public final boolean isDedicatedPicker;

    public OrderItemUiModel(String orderNumber, List<String> itemNames, boolean isDedicatedPicker) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(itemNames, "itemNames");
        this.orderNumber = orderNumber;
        this.itemNames = itemNames;
        this.isDedicatedPicker = isDedicatedPicker;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final List<String> getItemNames() {
        return this.itemNames;
    }

    public final boolean isDedicatedPicker() {
        return this.isDedicatedPicker;
    }

    @Override
    public String toString() {
        return "OrderItemUiModel(orderNumber=" + this.orderNumber + ", itemNames=" + this.itemNames
                + ", isDedicatedPicker=" + this.isDedicatedPicker + ")";
    }
}
