package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns what the screens report into the transition the order status request sends. The screens
 * report an order's current status (the step the courier has just finished), so each status maps
 * to the transition that moves the order on from it.
 */
public final class OrderTransitionCreator {

    public final String toApiStatus(String status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        switch (status) {
            case "new":
            case "assigned":
                return "accept";
            case "accepted":
                return "arrive";
            case "arrivedToRestaurant":
                return "take";
            case "taken":
                return "deliver";
            case "arrivedToClient":
            case "delivered":
                return "give";
            default:
                // Anything else is sent as it is.
                return status;
        }
    }

    /**
     * An action already names the transition.
     */
    public final String toApiAction(String action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        return action;
    }
}
