/*
 * Announce command that carries an order number and compares by it alone, so two commands for the
 * same order are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WrongOrderStatusAnnounceCommand extends AnnounceCommand {
    public final String orderNumber;

    public WrongOrderStatusAnnounceCommand(String orderNumber) {
        super();
        // A null number is rejected after the superclass constructor has run, so the field is set
        // once the constructor returns.
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WrongOrderStatusAnnounceCommand) {
                WrongOrderStatusAnnounceCommand wrongOrderStatusAnnounceCommand = (WrongOrderStatusAnnounceCommand) obj;
                // Only the order number is compared; no superclass state takes part.
                if (Intrinsics.areEqual(this.orderNumber, wrongOrderStatusAnnounceCommand.orderNumber)) {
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
        // The hash is the order number's string hash, which keeps it consistent with equals.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WrongOrderStatusAnnounceCommand(orderNumber=" + this.orderNumber + ")";
    }
}
