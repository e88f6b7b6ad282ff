/*
 * Value object announcing a new order by its number. Equality, hash code and text form all depend
 * on the order number alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NewOrderAnnounceCommand extends AnnounceCommand {
    public NewOrderAnnounceCommand(String orderNumber) {
        // A null number is rejected here, so instances built through this constructor never reach
        // the null branch in hashCode.
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public int hashCode() {
        return this.getOrderNumber() != null ? this.getOrderNumber().hashCode() : 0;
    }

    public String toString() {
        return "NewOrderAnnounceCommand(orderNumber=" + this.getOrderNumber() + ")";
    }

    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise only another NewOrderAnnounceCommand with
        // an equal number matches: two commands for "42" are equal, while a command for "42" and
        // one for "43" are not.
        if(this != other) {
            if(other instanceof NewOrderAnnounceCommand) {
                NewOrderAnnounceCommand command = (NewOrderAnnounceCommand)other;
                if(Intrinsics.areEqual(this.getOrderNumber(), command.getOrderNumber())) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final String orderNumber;
}
