/*
 * Maps an order's status string to the NavigationCommand that picks the next screen. mapStatus
 * handles a bare order, while the mapOrder overloads add pickup availability, dialog type, item
 * names and picker state; the model overload derives its flags and hands off to the string
 * overload. "delivered" and "taken" go through mapDelivered and mapTaken, which may send the
 * courier to a batch order's related order instead. Any status that no branch recognizes yields
 * NoAction.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.mimezo.courier.model.order.OrderBatch;
import ru.mimezo.courier.ui.features.orders.details.deliver.DeliverFragment;
import ru.mimezo.courier.ui.features.orders.models.BatchRelatedOrder;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusMapper {

    // Default-argument bridge: each set bit of mask replaces the matching argument with its default.
    public static NavigationCommand mapOrder$default(OrderStatusMapper mapper, OrderModelBase order,
            boolean isPickupAvailable, DeliverFragment.DialogType deliverDialogType, OrderItemUiModel item,
            DeliveryStatus pickerState, int mask, Object marker) {
        // Mask bits 2, 4, 8 and 0x10 stand for isPickupAvailable, the dialog type, item and
        // pickerState; for example mask 0x1E gives mapOrder(order, false, NONE, null, null).
        return mapper.mapOrder(order, (mask & 2) != 0 ? false : isPickupAvailable,
                (mask & 4) != 0 ? DeliverFragment.DialogType.NONE : deliverDialogType,
                (mask & 8) != 0 ? null : item, (mask & 0x10) != 0 ? null : pickerState);
    }

    /**
     * Only a batch order (OrderModel2) with a related order can lead somewhere; a
     * DedicatedPickerOrderModel always gets NoAction, and any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public final NavigationCommand mapDelivered(OrderModelBase order) {
        BatchRelatedOrder target;
        if (order instanceof OrderModelBase.OrderModel2) {
            OrderBatch batch = ((OrderModelBase.OrderModel2) order).getBatchInfo();
            if (batch != null) {
                target = batch.getRelatedOrder();
            } else {
                target = null;
            }
        } else {
            if (!(order instanceof OrderModelBase.DedicatedPickerOrderModel)) {
                throw new NoWhenBranchMatchedException();
            }
            target = null;
        }
        // Mask 244 (0xF4) sets bits 4, 0x10, 0x20, 0x40 and 0x80 but not 8, so the call becomes
        // mapOrder(relatedStatus, relatedNumber, false, SECOND_TO_GIVE, null, false, false, null);
        // a related order already "delivered" gives NoAction.
        return target != null && !Intrinsics.areEqual(target.getStatus(), "delivered")
                ? mapOrder$default(this, target.getStatus(), target.getOrderNumber(), false,
                DeliverFragment.DialogType.SECOND_TO_GIVE, null, false, false, null, 244, null)
                : new NoAction(null, 1, null);
    }

    /**
     * Same subtype rules as mapDelivered; without a related order the result is a TakenAction for
     * this order's own number.
     */
    public final NavigationCommand mapTaken(OrderModelBase order) {
        boolean isBatchOrder = order instanceof OrderModelBase.OrderModel2;
        BatchRelatedOrder target = null;
        if (isBatchOrder) {
            OrderBatch batch = ((OrderModelBase.OrderModel2) order).getBatchInfo();
            if (batch != null) {
                target = batch.getRelatedOrder();
            }
        } else if (!(order instanceof OrderModelBase.DedicatedPickerOrderModel)) {
            throw new NoWhenBranchMatchedException();
        }
        if (target != null) {
            // The related order is not yet taken, so navigate to it. Mask 248 (0xF8) keeps
            // isPickupAvailable true and defaults the dialog type to NONE.
            if (!OrderStatusHelper.INSTANCE.isAfterTaken(target.getStatus())) {
                return mapOrder$default(this, target.getStatus(), target.getOrderNumber(), true, null, null,
                        false, false, null, 248, null);
            }
            // The related order is already past taken: if it is delivered, this order shows the
            // second-to-give dialog.
            if (Intrinsics.areEqual(target.getStatus(), "delivered")) {
                return new TakenAction(order.getOrderNumber(), DeliverFragment.DialogType.SECOND_TO_GIVE, null, 4,
                        null);
            }
            // The related order is taken but not delivered, so both orders are in hand;
            // resolveLabel picks which order number labels the action.
            return new TakenAction(resolveLabel(order), DeliverFragment.DialogType.BOTH_TAKEN, null, 4, null);
        }
        return new TakenAction(order.getOrderNumber(), null, null, 6, null);
    }

    /**
     * Coarser than the string mapOrder: no item names or picker state are used, and "packing" goes
     * to the hand-over screen here rather than to PickedUpAction.
     */
    public final NavigationCommand mapStatus(OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        String status = order.getStatus();
        switch (status) {
            case "accepted":
                return new AcceptedAction(order.getOrderNumber(), null, 2, null);
            case "arrivedToRestaurant":
                // For example, an "arrivedToRestaurant" order that needs packing opens
                // ArrivedRestaurantAction; one that does not goes straight to ReadyAction.
                if (OrderUtils.isPackingRequired(order)) {
                    return new ArrivedRestaurantAction(order.getOrderNumber(), null, 2, null);
                }
                return new ReadyAction(order.getOrderNumber(), false, null, 6, null);
            case "packing":
            case "handing":
                return new HandOverScreen(order.getOrderNumber(), order.getStatus(), null, 4, null);
            case "delivered":
                return mapDelivered(order);
            case "taken":
                return mapTaken(order);
            case "arrivedToClient":
                return new ArrivedClientAction(order.getOrderNumber(), null, 2, null);
            default:
                return new NoAction(null, 1, null);
        }
    }

    /**
     * Throws on a null order or dialog type; the packing flag and the dedicated-picker flag both
     * come from the order itself before control passes to the string overload.
     */
    public final NavigationCommand mapOrder(OrderModelBase order, boolean isPickupAvailable,
            DeliverFragment.DialogType deliverDialogType, OrderItemUiModel item, DeliveryStatus pickerState) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        Intrinsics.checkParameterIsNotNull(deliverDialogType, "deliverDialogType");
        return mapOrder(order.getStatus(), order.getOrderNumber(), isPickupAvailable, deliverDialogType, item,
                OrderUtils.isPackingRequired(order), order instanceof OrderModelBase.DedicatedPickerOrderModel,
                pickerState);
    }

    // Default-argument bridge: each set bit of mask replaces the matching argument with its default.
    public static NavigationCommand mapOrder$default(OrderStatusMapper mapper, String status, String orderNumber,
            boolean isPickupAvailable, DeliverFragment.DialogType deliverDialogType, OrderItemUiModel item,
            boolean isPackingRequired, boolean isDedicatedPicker, DeliveryStatus pickerState, int mask,
            Object marker) {
        return mapper.mapOrder(status, orderNumber, (mask & 4) != 0 ? false : isPickupAvailable,
                (mask & 8) != 0 ? DeliverFragment.DialogType.NONE : deliverDialogType,
                (mask & 0x10) != 0 ? null : item, (mask & 0x20) != 0 ? false : isPackingRequired,
                (mask & 0x40) != 0 ? false : isDedicatedPicker, (mask & 0x80) != 0 ? null : pickerState);
    }

    /**
     * item only supplies item names, which stay null without it, and pickerState matters only for
     * "picked_up", "arrivedToRestaurant" and the dedicated-picker "assigned" case.
     */
    public final NavigationCommand mapOrder(String status, String orderNumber, boolean isPickupAvailable,
            DeliverFragment.DialogType deliverDialogType, OrderItemUiModel item, boolean isPackingRequired,
            boolean isDedicatedPicker, DeliveryStatus pickerState) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(deliverDialogType, "deliverDialogType");
        List<String> itemNames;
        if (item != null) {
            itemNames = item.getItemNames();
        } else {
            itemNames = null;
        }
        switch (status) {
            case "accepted":
                return new AcceptedAction(orderNumber, itemNames);
            case "picked_up": {
                // True only for a dedicated picker whose picker state is PickedUp or PickedUpConfirmed; any
                // other state, including null, gives false.
                boolean isPicked = isDedicatedPicker && (Intrinsics.areEqual(pickerState, DeliveryStatus.PickedUp.INSTANCE)
                        || Intrinsics.areEqual(pickerState, DeliveryStatus.PickedUpConfirmed.INSTANCE));
                return new PickedUpAction(orderNumber, isPicked);
            }
            case "arrivedToRestaurant":
                // A NotStarted picker state skips packing and shows the ready screen. A null state
                // with packing required gives PickedUpAction not yet picked.
                if (isPackingRequired && !(pickerState instanceof DeliveryStatus.NotStarted)) {
                    // Any picker state other than NotStarted, PickedUp or PickedUpConfirmed, such
                    // as null, falls through to the not-picked action below.
                    if (pickerState instanceof DeliveryStatus.PickedUp || pickerState instanceof DeliveryStatus.PickedUpConfirmed) {
                        return new PickedUpAction(orderNumber, true);
                    }
                    return new PickedUpAction(orderNumber, false, 2, null);
                }
                return new ReadyAction(orderNumber, isPickupAvailable, itemNames);
            // These statuses always give a not-yet-picked PickedUpAction, whatever the picker
            // state or packing flag.
            case "packing":
            case "picking":
            case "paid":
                return new PickedUpAction(orderNumber, false, 2, null);
            case "new":
                return new NewOrderAction(orderNumber, itemNames);
            case "taken":
                return new TakenAction(orderNumber, deliverDialogType, itemNames);
            case "handing":
                return new HandOverScreen(orderNumber, status, null, 4, null);
            case "arrivedToClient":
                return new ArrivedClientAction(orderNumber, null, 2, null);
            default:
                // "assigned" has no case of its own: it leads to PickedUpAction only for a
                // dedicated picker, and to NoAction for everyone else.
                if (isDedicatedPicker && Intrinsics.areEqual(status, "assigned")) {
                    return new PickedUpAction(orderNumber, false, 2, null);
                }
                return new NoAction(null, 1, null);
        }
    }

    /**
     * Returns the related order's number only when this is a batch order whose related order sits
     * at position 1 in the batch; every other order, including a batch order without batch info,
     * uses its own number.
     */
    public final String resolveLabel(OrderModelBase order) {
        if (order instanceof OrderModelBase.OrderModel2) {
            OrderModelBase.OrderModel2 batchOrder = (OrderModelBase.OrderModel2) order;
            OrderBatch batch = batchOrder.getBatchInfo();
            if (batch != null) {
                BatchRelatedOrder target = batch.getRelatedOrder();
                if (target != null && target.getPositionInBatch() == 1) {
                    return batchOrder.getBatchInfo().getRelatedOrder().getOrderNumber();
                }
            }
        }
        return order.getOrderNumber();
    }
}
