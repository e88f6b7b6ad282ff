/*
 * Builds the rack item rows from an order's items, showing only items whose total count is above
 * zero.
 */
package ru.mimezo.courier.ui.features.orders.details.handover.epoxy;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.base.BaseEpoxyController;

import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderItem;
import unnamed.RackItem;

/**
 * Epoxy Controller for rack items list.
 */
public final class RackItemsController extends BaseEpoxyController<List<OrderItem>> {

    @Override
    public void buildModels(@NonNull List<OrderItem> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ArrayList<OrderItem> result = new ArrayList<>();

        // Items with a count of zero or less are dropped, and the kept items stay in their input
        // order; an empty input builds no rows.
        for (OrderItem orderItem : data) {
            boolean isRackItem = orderItem.getTotalCount() > 0;
            if (isRackItem) {
                result.add(orderItem);
            }
        }

        for (OrderItem item : result) {
            add(new RackItem(item));
        }
    }
}
