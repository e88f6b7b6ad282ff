/*
 * Wraps one order model so it can be stored in a binary preference store, and handles two order
 * shapes: OrderModel2 and DedicatedPickerOrderModel. Each write starts with an int tag, 1 for
 * OrderModel2 and 2 for the dedicated picker order, followed by that shape's fields in a fixed
 * sequence. Reading consumes the tag, picks the matching read method and rebuilds the model from
 * the fields in the same sequence. Each write method and its read method must change together,
 * field by field, or later values are read from the wrong position.
 */
package ru.mimezo.courier.ui.features.orders.models;

import androidx.annotation.NonNull;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import ru.mimezo.courier.model.TimeModel;
import ru.mimezo.courier.model.order.CartItem;
import ru.mimezo.courier.model.order.Currency;
import ru.mimezo.courier.model.order.Customer;
import ru.mimezo.courier.model.order.OrderBatch;
import ru.mimezo.courier.model.order.PickerContact;
import ru.mimezo.courier.model.order.PickupPackageInfo;
import ru.mimezo.courier.model.order.Place;

import unnamed.BigDecimalSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderModelBase;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

@SuppressWarnings("CheckResult")
@NoArgsConstructor
public final class CommonOrderModelPersistable implements Persistable {
    /**
     * These tags lead each stored record and decide on read which shape is rebuilt; a stored
     * record keeps the tag it was written with, so changing either value changes how existing data
     * is read.
     */
    public final int ORDER_MODEL_TYPE = 1;
    public final int DEDICATED_PICKER_ORDER_TYPE = 2;

    /**
     * Null after the no-argument constructor, and after reading an unknown tag.
     */
    @Getter
    public OrderModelBase orderModel;

    /**
     * Takes the model as given, with no null check.
     */
    public CommonOrderModelPersistable(OrderModelBase orderModel) {
        this.orderModel = orderModel;
    }

    @NonNull
    @Override
    public Persistable g() {
        // Returns the instance itself.
        return this;
    }

    @Override
    public void a(@NonNull PrimitiveWriter dataOutput) {
        // Only the two known shapes are written; for a null model or any other subtype the method
        // writes nothing at all, not even a tag.
        Intrinsics.checkParameterIsNotNull(dataOutput, "dataOutput");
        if (orderModel instanceof OrderModelBase.OrderModel2) {
            writeCommonOrder(dataOutput, (OrderModelBase.OrderModel2) orderModel);
        } else if (orderModel instanceof OrderModelBase.DedicatedPickerOrderModel) {
            writeDedicatedOrder(dataOutput, (OrderModelBase.DedicatedPickerOrderModel) orderModel);
        }
    }

    /**
     * Writes tag 1, then fields in this exact order. readCommonOrder consumes them in the same
     * sequence. The nullable Integer values are written as -1 when absent; each optional object
     * is preceded by a flag telling whether it is there.
     */
    public final void writeCommonOrder(@NonNull PrimitiveWriter output, @NonNull OrderModelBase.OrderModel2 order) {
        output.writeInt(ORDER_MODEL_TYPE);
        output.writeString(order.getOrderNumber());
        output.writeString(order.getStatus());

        // Money amounts go through the shared BigDecimal serializer, and nested objects such as
        // the currency and the customer go through writePersistable, each in its fixed place in
        // the sequence.
        BigDecimalSerializer.INSTANCE.write(output, order.getTotal());
        PersistableExtensionsKt.writePersistable(output, order.getCurrency());

        Integer weightInt = order.getWeight();
        // For example, a weight of 750 is written as 750 and a missing weight as -1.
        output.writeInt(weightInt != null ? weightInt : -1);

        PersistableExtensionsKt.writePersistable(output, order.getCustomer());
        String originId = order.getOriginId();
        output.writeString(originId);

        output.writeString(order.getOrderAdditionalNumber());
        PersistableExtensionsKt.writeList(output, order.getCards());

        BigDecimalSerializer.INSTANCE.write(output, order.getSubtotal());
        BigDecimalSerializer.INSTANCE.write(output, order.getDiscount());
        BigDecimalSerializer.INSTANCE.write(output, order.getClientTotal());

        Integer changeOn = order.getChangeOn();
        output.writeInt(changeOn != null ? changeOn : -1);

        Integer changeTotal = order.getChangeTotal();
        output.writeInt(changeTotal != null ? changeTotal : -1);

        BigDecimalSerializer.INSTANCE.write(output, order.getDeliveryFee());

        // persons and the adopted flag are primitives, so they are written without a presence
        // flag.
        output.writeInt(order.getPersons());
        output.writeBoolean(order.isAdopted());

        TimeModel timeModel = order.getCourierAssignedAt();
        // The presence flag comes first: true is followed by the time value and false by nothing,
        // and the reader uses the flag to decide whether to read the value.
        output.writeBoolean(timeModel != null);
        if (timeModel != null)
            PersistableExtensionsKt.writePersistable(output, timeModel);

        OrderBatch orderBatch = order.getBatchInfo();
        output.writeBoolean(orderBatch != null);
        if (orderBatch != null)
            PersistableExtensionsKt.writePersistable(output, orderBatch);

        // createdAt has no presence flag, unlike the other time values, and is written
        // unconditionally.
        PersistableExtensionsKt.writePersistable(output, order.getCreatedAt());

        TimeModel timeModel2 = order.getDeliveryDateTime();
        output.writeBoolean(timeModel2 != null);
        if (timeModel2 != null)
            PersistableExtensionsKt.writePersistable(output, timeModel2);

        TimeModel timeModel3 = order.getToRestDateTime();
        output.writeBoolean(timeModel3 != null);
        if (timeModel3 != null)
            PersistableExtensionsKt.writePersistable(output, timeModel3);

        output.writeBoolean(order.isAsap());

        TimeModel timeModel4 = order.getMaxArriveToPlaceAt();
        output.writeBoolean(timeModel4 != null);
        if (timeModel4 != null)
            PersistableExtensionsKt.writePersistable(output, timeModel4);

        TimeModel timeModel5 = order.getMaxArriveToCustomerAt();
        output.writeBoolean(timeModel5 != null);
        if (timeModel5 !=null)
            PersistableExtensionsKt.writePersistable(output, timeModel5);

        output.writeString(order.getPlaceOrderStatus());
        TimeModel timeModel6 = order.getPlaceOrderStatusUpdatedAt();
        output.writeBoolean(timeModel6 != null);
        if (timeModel6 != null)
            PersistableExtensionsKt.writePersistable(output, timeModel6);

        output.writeBoolean(order.isPickupAvailable());
        output.writeBoolean(order.isUnassigned());

        // The restaurant place is written unconditionally, followed by hideContent and then by the
        // package info and the picker contact, each behind its own flag.
        PersistableExtensionsKt.writePersistable(output, order.getRestaurant());
        output.writeBoolean(order.isHideContent());
        PickupPackageInfo packageInfo = order.getPickupPackageInfo();
        output.writeBoolean(packageInfo != null);
        if (packageInfo != null) PersistableExtensionsKt.writePersistable(output, packageInfo);
        PickerContact pickerContact = order.getPickerContact();
        output.writeBoolean(pickerContact != null);
        if (pickerContact != null) PersistableExtensionsKt.writePersistable(output, pickerContact);
    }

    /**
     * Writes tag 2 and then the shorter dedicated picker layout: number, status, total, currency,
     * weight (-1 when absent), and then the customer phone, customer name, restaurant name and
     * restaurant address as four strings. readDedicatedOrder reads the same sequence, so the two
     * must stay in step.
     */
    public final void writeDedicatedOrder(@NonNull PrimitiveWriter output,
                                          @NonNull OrderModelBase.DedicatedPickerOrderModel dedicatedPickerOrder) {
        output.writeInt(DEDICATED_PICKER_ORDER_TYPE);
        output.writeString(dedicatedPickerOrder.getOrderNumber());
        output.writeString(dedicatedPickerOrder.getStatus());

        BigDecimalSerializer.INSTANCE.write(output, dedicatedPickerOrder.getTotal());
        PersistableExtensionsKt.writePersistable(output, dedicatedPickerOrder.getCurrency());

        Integer weightInt = dedicatedPickerOrder.getWeight();
        output.writeInt(weightInt != null ? weightInt : -1);

        // The customer and the restaurant are flat strings here, while the common layout stores
        // them as nested objects.
        output.writeString(dedicatedPickerOrder.getCustomerPhone());
        output.writeString(dedicatedPickerOrder.getCustomerName());

        output.writeString(dedicatedPickerOrder.getRestaurantName());
        output.writeString(dedicatedPickerOrder.getRestaurantAddress());
    }

    @Override
    public void a(@NonNull PrefValueReader dataInput) {
        Intrinsics.checkParameterIsNotNull(dataInput, "dataInput");
        // The tag is read first: 1 goes to readCommonOrder and 2 to readDedicatedOrder, and any
        // other value leaves orderModel null without reading further.
        int type = dataInput.readInt();
        orderModel = (type == ORDER_MODEL_TYPE) ? readCommonOrder(dataInput) :
                (type == DEDICATED_PICKER_ORDER_TYPE) ? readDedicatedOrder(dataInput) :
                null;
    }

    /**
     * Runs after the tag has been read and mirrors writeDedicatedOrder field for field. The order
     * number, status, phone and name are rejected when read back as null, while the restaurant
     * name and address are passed on unchecked.
     */
    public final OrderModelBase.DedicatedPickerOrderModel readDedicatedOrder(@NonNull PrefValueReader dataInput) {

        String orderNumber = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(orderNumber, "dataInput.readString()");

        String status = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(status, "dataInput.readString()");

        // The total is read before the currency and the weight, but the constructor takes the
        // currency before the status and the total, so the argument order differs from the read
        // order.
        BigDecimal total = BigDecimalSerializer.INSTANCE.read(dataInput);
        Currency currency = PersistableExtensionsKt.readPersistable(dataInput, Currency.class);
        // A weight of -1 stands for none.
        int readWeight = dataInput.readInt();
        Integer weight = readWeight >= 0 ? readWeight : null;
        String customerPhone = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(customerPhone, "dataInput.readString()");

        String customerName = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(customerName, "dataInput.readString()");

        String restaurantName = dataInput.readString();
        String address = dataInput.readString();

        return new OrderModelBase.DedicatedPickerOrderModel(orderNumber, currency, status, total,
                weight, customerPhone, customerName, restaurantName, address);
    }

    /**
     * Runs after the tag is consumed. Each read mirrors a write in writeCommonOrder; the
     * constructor below takes hideContent before restaurant and unassigned.
     */
    public final OrderModelBase.OrderModel2 readCommonOrder(@NonNull PrefValueReader dataInput){
        // The order number and status are checked for null as they are read; the other strings,
        // such as originId and placeOrderStatus, are passed on as read.
        String orderNumber = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(orderNumber, "dataInput.readString()");

        String status = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(status, "dataInput.readString()");

        BigDecimal total = BigDecimalSerializer.INSTANCE.read(dataInput);
        Currency currency = PersistableExtensionsKt.readPersistable(dataInput, Currency.class);

        int readWeight = dataInput.readInt();
        // Any negative value becomes null, not only the -1 written for a missing weight; 0 and
        // above stay as numbers, so 750 gives 750.
        Integer weight = readWeight >= 0 ? readWeight : null;

        Customer customer = PersistableExtensionsKt.readPersistable(dataInput, Customer.class);
        String originId = dataInput.readString();

        String orderAdditionalNumber = dataInput.readString();
        // cards is a raw List of CartItem built by readListPersistables, matching the writeList
        // call on the write side.
        List cards = PersistableExtensionsKt.readListPersistables(dataInput, CartItem.class);

        BigDecimal subtotal = BigDecimalSerializer.INSTANCE.read(dataInput);
        BigDecimal discount = BigDecimalSerializer.INSTANCE.read(dataInput);
        BigDecimal clientTotal = BigDecimalSerializer.INSTANCE.read(dataInput);

        // Both change amounts are read as plain ints; a value of -1 stands for none.
        int readChangeOn = dataInput.readInt();
        Integer changeOn = readChangeOn >= 0 ? readChangeOn : null;
        int readChangeTotal = dataInput.readInt();
        Integer changeTotal = readChangeTotal >= 0 ? readChangeTotal : null;
        BigDecimal deliveryFee = BigDecimalSerializer.INSTANCE.read(dataInput);

        int persons = dataInput.readInt();
        boolean isAdopted = dataInput.readBoolean();

        // Each flagged value reads its boolean first and reads the object only when the flag is
        // true, so a false flag consumes just the boolean.
        TimeModel courierAssignedAt = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, TimeModel.class) : null;
        OrderBatch orderBatch = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, OrderBatch.class) : null;
        // createdAt is read unconditionally, matching its unflagged write.
        TimeModel createdAt = PersistableExtensionsKt.readPersistable(dataInput, TimeModel.class);
        TimeModel deliveryDateTime = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, TimeModel.class) : null;
        TimeModel toRestDateTime = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, TimeModel.class) : null;

        boolean isAsap = dataInput.readBoolean();

        TimeModel maxArriveToPlaceAt = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, TimeModel.class) : null;
        TimeModel maxArriveToCustomerAt = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, TimeModel.class) : null;

        // placeOrderStatus is a plain string with no flag, followed by its flagged update time.
        String placeOrderStatus = dataInput.readString();
        TimeModel placeOrderStatusUpdatedAt = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, TimeModel.class) : null;

        boolean pickupAvailable = dataInput.readBoolean();
        boolean unassigned = dataInput.readBoolean();

        Place restaurant = PersistableExtensionsKt.readPersistable(dataInput, Place.class);
        boolean hideContent = dataInput.readBoolean();

        PickupPackageInfo packageInfo = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, PickupPackageInfo.class) : null;
        // A field added to the common layout has to be written and read at the same position on
        // both sides; here the sequence ends with the package info and the picker contact.
        PickerContact pickerContact = dataInput.readBoolean() ? PersistableExtensionsKt.readPersistable(dataInput, PickerContact.class) : null;

        return new OrderModelBase.OrderModel2(
                orderNumber,
                status,
                total,
                currency,
                weight,
                customer,
                originId,
                orderAdditionalNumber,
                cards,
                subtotal,
                discount,
                clientTotal,
                changeOn,
                changeTotal,
                deliveryFee,
                persons,
                isAdopted,
                courierAssignedAt,
                orderBatch,
                createdAt,
                deliveryDateTime,
                toRestDateTime,
                isAsap,
                maxArriveToPlaceAt,
                maxArriveToCustomerAt,
                placeOrderStatus,
                placeOrderStatusUpdatedAt,
                pickupAvailable,
                hideContent,
                restaurant,
                unassigned,
                packageInfo,
                pickerContact);
    }
}
