/*
 * Immutable command holding one non-null order number, with equals, hashCode and toString all
 * built on that field alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Announces that an order was taken off the courier (cancelled or unassigned). Value type keyed
 * by order number.
 */
public final class RemoveOrderAnnounceCommand extends OrderAnnounceCommand {
    public final String orderNumber;

    public RemoveOrderAnnounceCommand(String orderNumber) {
        super();
        // A null order number throws here, before the field is set.
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
    }

    @Override
    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveOrderAnnounceCommand) {
                RemoveOrderAnnounceCommand command = (RemoveOrderAnnounceCommand) obj;
                // Example: two separate commands for order "A12" are equal; an object of any other
                // class, even another OrderAnnounceCommand with that number, is not.
                if (Intrinsics.areEqual(this.orderNumber, command.orderNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderNumber;
        // Uses the number's own hash, so equal commands hash alike.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RemoveOrderAnnounceCommand(orderNumber=" + this.orderNumber + ")";
    }
}
