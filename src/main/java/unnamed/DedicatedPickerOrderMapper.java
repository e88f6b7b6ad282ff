/*
 * Builds a flat DedicatedPickerOrderModel from one OrderModel: customer fields become non-null
 * strings, restaurant fields may stay null, a negative weight becomes null, and the other fields
 * pass through as they are.
 */
package unnamed;

import ru.mimezo.courier.model.order.Address;
import ru.mimezo.courier.model.order.Customer;
import ru.mimezo.courier.model.order.Place;
import ru.mimezo.courier.ui.features.orders.models.OrderModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces an OrderModel of the dedicated picker list to a DedicatedPickerOrderModel: the customer
 * and the place become plain strings.
 */
public final class DedicatedPickerOrderMapper implements Function1<OrderModel, OrderModelBase.DedicatedPickerOrderModel> {
    @Override
    public OrderModelBase.DedicatedPickerOrderModel invoke(OrderModel response) {
        // A null response throws here, before any field is read.
        Intrinsics.checkParameterIsNotNull(response, "response");
        Customer client = response.getClient();
        // A missing client or phone number gives "", not null.
        String customerPhone = client != null && client.getPhoneNumber() != null ? client.getPhoneNumber() : "";
        String customerName = "";
        if (client != null) {
            String firstName = client.getFirstName() != null ? client.getFirstName() : "";
            String lastName = client.getLastName() != null ? client.getLastName() : "";
            // Missing names count as "", and trim drops the extra space: first "Ivan" with last
            // null gives "Ivan " and then "Ivan"; no client gives "".
            customerName = (firstName + " " + lastName).trim();
        }
        Place restaurant = response.getRestaurant();
        // Unlike the customer fields, name and address stay null when the restaurant or its
        // address is missing.
        String restaurantName = restaurant != null ? restaurant.getName() : null;
        Address address = restaurant != null ? restaurant.getAddress() : null;
        String restaurantAddress = address != null ? address.getFullAddress() : null;
        // A weight of -1 means the response had none.
        Integer weight = response.getWeight() >= 0 ? Integer.valueOf(response.getWeight()) : null;
        // The arguments are positional, so their order must match the model's constructor.
        return new OrderModelBase.DedicatedPickerOrderModel(response.getOrderNumber(), response.getCurrency(),
                response.getStatus(), response.getTotal(), weight, customerPhone, customerName, restaurantName,
                restaurantAddress);
    }
}
