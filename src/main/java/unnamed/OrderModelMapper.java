/*
 * Converts an order model into an OrderModel2 by reading thirty-three values through its getters
 * and passing them by position to the OrderModel2 constructor. Seven of them, plus the input
 * itself, must be non-null. The other BigDecimal, Integer and object values may be null and pass
 * through as they are.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

import ru.mimezo.courier.model.TimeModel;
import ru.mimezo.courier.model.order.CartItem;
import ru.mimezo.courier.model.order.Currency;
import ru.mimezo.courier.model.order.Customer;
import ru.mimezo.courier.model.order.OrderBatch;
import ru.mimezo.courier.model.order.PickerContact;
import ru.mimezo.courier.model.order.PickupPackageInfo;
import ru.mimezo.courier.model.order.Place;
import ru.mimezo.courier.ui.features.orders.models.OrderModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies an OrderModel field by field into an OrderModel2.
 */
public final class OrderModelMapper implements Function1<OrderModel, OrderModelBase.OrderModel2> {
    @Override
    public OrderModelBase.OrderModel2 invoke(OrderModel response) {
        // A null response throws at once, before any getter is called.
        Intrinsics.checkParameterIsNotNull(response, "response");
        String orderNumber = response.getOrderNumber();
        // Each required value is checked right after it is read; the first null one throws with
        // its name in the message, and no OrderModel2 is built.
        Intrinsics.checkExpressionValueIsNotNull(orderNumber, "orderNumber");
        String status = response.getStatus();
        Intrinsics.checkExpressionValueIsNotNull(status, "status");
        // Unchecked values such as total may be null and reach the constructor unchanged.
        BigDecimal total = response.getTotal();
        Currency currency = response.getCurrency();
        Intrinsics.checkExpressionValueIsNotNull(currency, "currency");
        Integer weight = response.getWeight();
        Customer client = response.getClient();
        Intrinsics.checkExpressionValueIsNotNull(client, "client");
        String originId = response.getOriginId();
        String orderAdditionalNumber = response.getOrderAdditionalNumber();
        List<CartItem> cards = response.getCards();
        Intrinsics.checkExpressionValueIsNotNull(cards, "cards");
        BigDecimal subtotal = response.getSubtotal();
        BigDecimal discount = response.getDiscount();
        BigDecimal clientTotal = response.getClientTotal();
        Integer changeOn = response.getChangeOn();
        Integer changeTotal = response.getChangeTotal();
        BigDecimal deliveryFee = response.getDeliveryFee();
        // persons and the booleans read below are primitives, so each one always carries a value.
        int persons = response.getPersons();
        boolean isAdopted = response.isAdopted();
        TimeModel courierAssignedAt = response.getCourierAssignedAt();
        OrderBatch batch = response.getBatchInfo();
        TimeModel createdAt = response.getCreatedAt();
        Intrinsics.checkExpressionValueIsNotNull(createdAt, "createdAt");
        TimeModel deliveryDateTime = response.getDeliveryDateTime();
        TimeModel toRestDateTime = response.getToRestDateTime();
        boolean asap = response.isAsap();
        TimeModel maxArriveToPlaceAt = response.getMaxArriveToPlaceAt();
        TimeModel maxArriveToCustomerAt = response.getMaxArriveToCustomerAt();
        String placeOrderStatus = response.getPlaceOrderStatus();
        TimeModel placeOrderStatusUpdatedAt = response.getPlaceOrderStatusUpdatedAt();
        boolean pickupAvailable = response.getPickupAvailable();
        boolean hideContent = response.getHideContent();
        Place restaurant = response.getRestaurant();
        Intrinsics.checkExpressionValueIsNotNull(restaurant, "restaurant");
        boolean unassigned = response.getUnassigned();
        PickupPackageInfo pickupPackageInfo = response.getPickupPackageInfo();
        // The picker contact comes from getPicker, and batch came from getBatchInfo, so these
        // local names differ from their getters.
        PickerContact pickerContact = response.getPicker();
        // The constructor takes its arguments by position, in OrderModel2's field order.
        return new OrderModelBase.OrderModel2(orderNumber, status, total, currency, weight, client, originId, orderAdditionalNumber, cards, subtotal, discount, clientTotal, changeOn, changeTotal, deliveryFee, persons, isAdopted, courierAssignedAt, batch, createdAt, deliveryDateTime, toRestDateTime, asap, maxArriveToPlaceAt, maxArriveToCustomerAt, placeOrderStatus, placeOrderStatusUpdatedAt, pickupAvailable, hideContent, restaurant, unassigned, pickupPackageInfo, pickerContact);
    }
}
