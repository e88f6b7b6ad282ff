package unnamed;

import java.math.BigDecimal;

import ru.mimezo.courier.model.TimeModel;
import ru.mimezo.courier.model.order.Address;
import ru.mimezo.courier.model.order.Place;

/**
 * Predicates and accessors over an order. The full order (OrderModel2) carries the flags and
 * times; a dedicated picker order has none of them, so it gives false or null unless noted.
 */
public final class OrderUtils {

    private OrderUtils() {
    }

    private static OrderModelBase.OrderModel2 full(OrderModelBase order) {
        return order instanceof OrderModelBase.OrderModel2 ? (OrderModelBase.OrderModel2) order : null;
    }

    /**
     * The order was taken off this courier (server flag "unassigned").
     */
    public static boolean isInactive(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.isUnassigned();
    }

    /**
     * An unassigned order can no longer be worked on from the list.
     */
    public static boolean isInvalid(OrderModelBase order) {
        return isInactive(order);
    }

    /**
     * Unassigned orders are left out of the active ones.
     */
    public static boolean isExcluded(OrderModelBase order) {
        return isInactive(order);
    }

    /**
     * An unassigned order may go back to an earlier status.
     */
    public static boolean allowsStatusRollback(OrderModelBase order) {
        return isInactive(order);
    }

    public static boolean isBatch(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.getBatchInfo() != null;
    }

    /**
     * The courier picks and packs the items himself (server flag "isPickupNeeded").
     */
    public static boolean isPackingRequired(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.isPickupAvailable();
    }

    /**
     * Only orders the courier picks keep local picking marks.
     */
    public static boolean hasCachedData(OrderModelBase order) {
        return isPackingRequired(order);
    }

    public static boolean isPickup(OrderModelBase order) {
        return isPackingRequired(order);
    }

    public static boolean isCartOrder(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.getCards() != null && !o.getCards().isEmpty();
    }

    public static boolean shouldShowCart(OrderModelBase order) {
        return isCartOrder(order);
    }

    /**
     * Only the cart may be shown: the order's other content is hidden.
     */
    public static boolean isCartItemsOnly(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.isHideContent();
    }

    /**
     * True once the order has left "new".
     */
    public static boolean isAccepted(OrderModelBase order) {
        return !"new".equals(order.getStatus());
    }

    /**
     * The order ended without being delivered (cancelled).
     */
    public static boolean isUncompleted(OrderModelBase order) {
        return "cancelled".equals(order.getStatus());
    }

    /**
     * The order was taken over by an operator (server flag "isAdopted").
     */
    public static boolean isEndedByOperator(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.isAdopted();
    }

    public static boolean isShopOrder(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && "shop".equals(o.getRestaurant().getType());
    }

    public static boolean isPickupPoint(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && "pickup_point".equals(o.getRestaurant().getType());
    }

    /**
     * The place reports its own order status.
     */
    public static boolean hasPlaceStatus(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.getRestaurant().getSupportsStatusFlow() && o.getPlaceOrderStatus() != null;
    }

    public static String getPlaceStatus(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null ? o.getPlaceOrderStatus() : null;
    }

    public static boolean isPickupReady(OrderModelBase order) {
        String status = getPlaceStatus(order);
        return "ready_for_delivery".equals(status) || "given_to_courier".equals(status);
    }

    /**
     * Nothing is left to pay to the courier.
     */
    public static boolean isPaidOnline(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        if (o == null) {
            return false;
        }
        BigDecimal clientTotal = o.getClientTotal();
        return clientTotal == null || clientTotal.signum() == 0;
    }

    /**
     * As soon as possible, delivered by the courier straight away.
     */
    public static boolean isDeliveryByCourier(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && o.isAsap();
    }

    /**
     * A scheduled (not asap) order whose delivery time is still ahead.
     */
    public static boolean hasFutureDropoff(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null && !o.isAsap() && o.getDeliveryDateTime() != null
                && o.getDeliveryDateTime().getTime() > System.currentTimeMillis();
    }

    public static TimeModel getPickupDeadline(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null ? o.getMaxArriveToPlaceAt() : null;
    }

    public static TimeModel getDropoffDeadline(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null ? o.getMaxArriveToCustomerAt() : null;
    }

    /**
     * The deadline the timer counts to before the order is taken.
     */
    public static TimeModel getAcceptedInfo(OrderModelBase order) {
        return getPickupDeadline(order);
    }

    /**
     * The deadline the timer counts to once the order is taken.
     */
    public static TimeModel getTakenInfo(OrderModelBase order) {
        return getDropoffDeadline(order);
    }

    public static TimeModel getArrivalTime(OrderModelBase order) {
        OrderModelBase.OrderModel2 o = full(order);
        return o != null ? o.getDeliveryDateTime() : null;
    }

    public static String getRestaurantName(OrderModelBase order) {
        if (order instanceof OrderModelBase.DedicatedPickerOrderModel) {
            return ((OrderModelBase.DedicatedPickerOrderModel) order).getRestaurantName();
        }
        OrderModelBase.OrderModel2 o = full(order);
        return o != null ? o.getRestaurant().getName() : null;
    }

    public static String getContactName(OrderModelBase order) {
        return getRestaurantName(order);
    }

    /**
     * The place's address under its name.
     */
    public static String getSubtitle(OrderModelBase order) {
        if (order instanceof OrderModelBase.DedicatedPickerOrderModel) {
            return ((OrderModelBase.DedicatedPickerOrderModel) order).getRestaurantAddress();
        }
        OrderModelBase.OrderModel2 o = full(order);
        if (o == null) {
            return null;
        }
        Place place = o.getRestaurant();
        Address address = place.getAddress();
        return address != null ? address.getFullAddress() : null;
    }
}
