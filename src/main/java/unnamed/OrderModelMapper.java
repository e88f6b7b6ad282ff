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
 * Copies an OrderModel field by field into an OrderDetails2.
 */
public final class OrderModelMapper implements Function1<OrderModel, OrderDetailsModels.OrderDetails2> {
    @Override
    public OrderDetailsModels.OrderDetails2 invoke(OrderModel response) {
        // Only response, orderNumber, status, currency, client, cards, createdAt and restaurant go
        // through Intrinsics calls. Every other field is passed on as read, null included.
        Intrinsics.checkParameterIsNotNull(response, "response");
        String orderNumber = response.getOrderNumber();
        Intrinsics.checkExpressionValueIsNotNull(orderNumber, "orderNumber");
        String status = response.getStatus();
        Intrinsics.checkExpressionValueIsNotNull(status, "status");
        BigDecimal totalPrice = response.getTotalPrice();
        Currency currency = response.getCurrency();
        Intrinsics.checkExpressionValueIsNotNull(currency, "currency");
        Integer itemsCount = response.getItemsCount();
        Customer client = response.getClient();
        Intrinsics.checkExpressionValueIsNotNull(client, "client");
        String paymentType = response.getPaymentType();
        String comment = response.getComment();
        List<CartItem> cards = response.getCards();
        Intrinsics.checkExpressionValueIsNotNull(cards, "cards");
        BigDecimal subtotalPrice = response.getSubtotalPrice();
        BigDecimal deliveryPrice = response.getDeliveryPrice();
        BigDecimal cashAmount = response.getCashAmount();
        Integer cookingTime = response.getCookingTime();
        Integer deliveryTime = response.getDeliveryTime();
        BigDecimal discount = response.getDiscount();
        int personsCount = response.getPersonsCount();
        boolean asap = response.isAsap();
        TimeModel cookedAt = response.getCookedAt();
        OrderBatch batch = response.getBatch();
        TimeModel createdAt = response.getCreatedAt();
        Intrinsics.checkExpressionValueIsNotNull(createdAt, "createdAt");
        TimeModel deliveredAt = response.getDeliveredAt();
        TimeModel takenAt = response.getTakenAt();
        boolean callRequired = response.isCallRequired();
        boolean paid = response.isPaid();
        TimeModel pickedUpAt = response.getPickedUpAt();
        TimeModel pickupDeadline = response.getPickupDeadline();
        String pickupCode = response.getPickupCode();
        TimeModel promisedAt = response.getPromisedAt();
        boolean marketplace = response.isMarketplace();
        boolean fastDelivery = response.isFastDelivery();
        Place restaurant = response.getRestaurant();
        Intrinsics.checkExpressionValueIsNotNull(restaurant, "restaurant");
        PickupPackageInfo pickupPackageInfo = response.getPickupPackageInfo();
        PickerContact pickerContact = response.getPickerContact();
        // The constructor takes its arguments by position, and the order differs from the read
        // order above: paid comes after restaurant, not next to callRequired.
        return new OrderDetailsModels.OrderDetails2(orderNumber, status, totalPrice, currency, itemsCount, client, paymentType, comment, cards, subtotalPrice, deliveryPrice, cashAmount, cookingTime, deliveryTime, discount, personsCount, asap, cookedAt, batch, createdAt, deliveredAt, takenAt, callRequired, pickedUpAt, pickupDeadline, pickupCode, promisedAt, marketplace, fastDelivery, restaurant, paid, pickupPackageInfo, pickerContact);
    }
}
