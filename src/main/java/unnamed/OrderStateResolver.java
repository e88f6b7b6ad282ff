/*
 * Keeps local per-order marks in an OrderStateStore and combines them with the server status to
 * choose a DeliveryStatus. The mark and save methods add an order number to one of the store's
 * sets. The isAssigned, isPickedUp and isPaid checks test membership in those sets, and clearOrder
 * drops three of them. resolveOrderState reads the picking, QR-sent and photo-receipt sets, so
 * which marks have been saved changes the status it reports for the same server status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStateResolver {
    /**
     * The store holds sets of order numbers, one per kind of mark; this class only adds to them,
     * removes from them and tests membership.
     */
    public final OrderStateStore orderExtraDataPrefs;

    public OrderStateResolver(OrderStateStore orderExtraDataPrefs) {
        Intrinsics.checkParameterIsNotNull(orderExtraDataPrefs, "orderExtraDataPrefs");
        this.orderExtraDataPrefs = orderExtraDataPrefs;
    }

    public final boolean isAssignedLocally(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        return orderExtraDataPrefs.getPickingOrders().contains(orderNumber);
    }

    public final boolean isPickedUpLocally(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        return orderExtraDataPrefs.getQrSentOrders().contains(orderNumber);
    }

    public final boolean isPaidLocally(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        return orderExtraDataPrefs.getPhotoReceiptOrders().contains(orderNumber);
    }

    /**
     * Removes the picking, QR-sent and photo-receipt marks, which are the only marks
     * resolveOrderState reads. After this call its result depends on the server status and the
     * flow type alone.
     */
    public final void clearOrder(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        orderExtraDataPrefs.removePickingOrder(orderNumber);
        orderExtraDataPrefs.removeQrSentOrder(orderNumber);
        orderExtraDataPrefs.removePhotoReceiptOrder(orderNumber);
    }

    public final void markAssigned(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        orderExtraDataPrefs.addPickingOrder(orderNumber);
    }

    /**
     * Writes the same picking set as markAssigned, so isAssignedLocally cannot tell which of the
     * two calls was made.
     */
    public final void markPicking(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        orderExtraDataPrefs.addPickingOrder(orderNumber);
    }

    public final void markPacked(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        orderExtraDataPrefs.addPackingOrder(orderNumber);
    }

    public final void markHanding(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        orderExtraDataPrefs.addHandingOrder(orderNumber);
    }

    /**
     * The receipt's QR code was sent for this order; read back by isPickedUpLocally.
     */
    public final void saveReceiptWithQrCodeSent(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        orderExtraDataPrefs.addQrSentOrder(orderNumber);
    }

    public final void markPaid(String orderNumber) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        orderExtraDataPrefs.addPhotoReceiptOrder(orderNumber);
    }

    // Maps the server status, the flow type and the locally stored marks to a delivery status.
    public final DeliveryStatus resolveOrderState(String orderNumber, PickerOrder pickerOrder, Order pickerCart) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(pickerOrder, "pickerOrder");
        Intrinsics.checkParameterIsNotNull(pickerCart, "pickerCart");
        // "assigned" without a local assigned mark returns before any other local mark is read.
        if (Intrinsics.areEqual(pickerOrder.getStatus(), "assigned") && !isAssignedLocally(orderNumber)) {
            return DeliveryStatus.Assigned.INSTANCE;
        }
        // A local picking mark turns a server "assigned" into Picking. Past this line the status
        // is neither "assigned" nor "picking".
        if (Intrinsics.areEqual(pickerOrder.getStatus(), "picking") || (isAssignedLocally(orderNumber) && Intrinsics.areEqual(pickerOrder.getStatus(), "assigned"))) {
            return DeliveryStatus.Picking.INSTANCE;
        }
        // With "picking" already handled, this test fails only when the status is "picked_up" and
        // no QR-sent mark exists, and that case yields PickedUp. For example, "picked_up" without
        // the mark gives PickedUp, while "picked_up" with the mark gives PickedUpConfirmed.
        if ((!Intrinsics.areEqual(pickerOrder.getStatus(), "picked_up") && (!pickerCart.isDirty() || !Intrinsics.areEqual(pickerOrder.getStatus(), "picking"))) || isPickedUpLocally(orderNumber)) {
            if (Intrinsics.areEqual(pickerOrder.getStatus(), "picked_up") && isPickedUpLocally(orderNumber)) {
                return DeliveryStatus.PickedUpConfirmed.INSTANCE;
            }
            // The method falls through to Paid when the status is "paid" or "complete", or a
            // photo-receipt mark exists, and there is no QR-sent mark. For example, status
            // "packing" with a photo-receipt mark but no QR-sent mark yields Paid rather than
            // Packing.
            if ((!Intrinsics.areEqual(pickerOrder.getStatus(), "paid") && !Intrinsics.areEqual(pickerOrder.getStatus(), "complete") && !isPaidLocally(orderNumber)) || isPickedUpLocally(orderNumber)) {
                // A "picked_up" status with the QR-sent mark has already returned
                // PickedUpConfirmed, so only "paid" or "complete" with that mark reach Completed
                // here.
                if ((Intrinsics.areEqual(pickerOrder.getStatus(), "paid") || Intrinsics.areEqual(pickerOrder.getStatus(), "complete")) && isPickedUpLocally(orderNumber)) {
                    return DeliveryStatus.Completed.INSTANCE;
                }
                if (Intrinsics.areEqual(pickerOrder.getStatus(), "paid") && Intrinsics.areEqual(pickerOrder.getFlowType(), "picking_packing")) {
                    return DeliveryStatus.PaidForPacking.INSTANCE;
                }
                if (Intrinsics.areEqual(pickerOrder.getStatus(), "paid") && Intrinsics.areEqual(pickerOrder.getFlowType(), "picking_handing")) {
                    return DeliveryStatus.PaidForHanding.INSTANCE;
                }
                if (Intrinsics.areEqual(pickerOrder.getStatus(), "packing")) {
                    return DeliveryStatus.Packing.INSTANCE;
                }
                if (Intrinsics.areEqual(pickerOrder.getStatus(), "handing")) {
                    return DeliveryStatus.Handing.INSTANCE;
                }
                if (Intrinsics.areEqual(pickerOrder.getStatus(), "cancelled")) {
                    return DeliveryStatus.Cancelled.INSTANCE;
                }
                // Any other status, null included, ends here. sneakyThrow never returns, so the
                // throw keyword is there only so the compiler sees that the method ends.
                throw sneakyThrow(new Throwable());
            }
            return DeliveryStatus.Paid.INSTANCE;
        }
        return DeliveryStatus.PickedUp.INSTANCE;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and no ClassCastException
        // occurs. The call site infers T as an unchecked type, which lets the plain Throwable
        // escape with no throws clause.
        throw (T) thrown;
    }
}
