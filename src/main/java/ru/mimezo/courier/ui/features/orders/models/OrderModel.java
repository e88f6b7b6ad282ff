/*
 * Carries one order in two forms. Gson fills the public fields from JSON by the key in each
 * @SerializedName, and the two a(...) methods write and read the same fields in a fixed binary
 * sequence for the binaryprefs Persistable store. The getters only return fields, so values come
 * from Gson, from a(PrefValueReader) or from direct assignment to the public fields. Writer and
 * reader must list fields in the same order, because the stream carries no field names. equals and
 * hashCode cover the same 29 fields: originId and currency are persisted but not compared, and
 * pickupPackageInfo and picker are neither persisted nor compared.
 */
package ru.mimezo.courier.ui.features.orders.models;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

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

import unnamed.BigDecimalSerializer;
import org.apache.commons.lang3.builder.EqualsBuilder;
import com.google.gson.annotations.SerializedName;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;
import unnamed.TimeModelSerializer;

/**
 * Several Java names differ from their JSON keys: cartItems to cards, customer to client, place to
 * restaurant, personsQuantity to persons, courierPlannedArrivedToPlaceAt to toRestDateTime,
 * orderNr to orderNumber, isPickupNeeded to pickupAvailable and assemblyPerformerContact to
 * picker. Search by the annotation, not the field name, when matching server data.
 */
public class OrderModel implements Persistable {

    /**
     * Starts as null, so getCards returns null rather than an empty list when the JSON has no
     * cartItems key.
     */
    @SerializedName("cartItems")
    public List<CartItem> cards = null;
    @SerializedName("customer")
    public Customer client;
    @SerializedName("place")
    public Place restaurant;
    @SerializedName("createdAt")
    public TimeModel createdAt;
    @SerializedName("status")
    public String status;
    @SerializedName("subtotal")
    public BigDecimal subtotal;
    @SerializedName("discount")
    public BigDecimal discount;
    @SerializedName("total")
    public BigDecimal total;
    @SerializedName("clientTotal")
    public BigDecimal clientTotal;
    @SerializedName("changeOn")
    public int changeOn;
    @SerializedName("changeTotal")
    public int changeTotal;
    @SerializedName("deliveryFee")
    public BigDecimal deliveryFee;
    @SerializedName("personsQuantity")
    public int persons;
    @SerializedName("isAdopted")
    public boolean isAdopted;
    @SerializedName("courierPlannedArrivedToPlaceAt")
    public TimeModel toRestDateTime;
    @SerializedName("deliveryDateTime")
    public TimeModel deliveryDateTime;
    @SerializedName("isAsap")
    public boolean isAsap;
    @SerializedName("unassigned")
    public boolean unassigned;
    @SerializedName("maxArriveToPlaceAt")
    public TimeModel maxArriveToPlaceAt;
    @SerializedName("maxArriveToCustomerAt")
    public TimeModel maxArriveToCustomerAt;
    @SerializedName("orderNr")
    public String orderNumber;
    @SerializedName("additionalNumber")
    public String orderAdditionalNumber;
    @SerializedName("currency")
    public Currency currency;
    @SerializedName("placeOrderStatus")
    public String placeOrderStatus;
    @SerializedName("placeOrderStatusUpdatedAt")
    public TimeModel placeOrderStatusUpdatedAt;

    /**
     * Starts at -1. The class has an implicit no-argument constructor, so Gson runs this
     * initializer and the value stays -1 when the JSON has no weight key, while a JSON weight of 0
     * arrives as 0.
     */
    @SerializedName("weight")
    public int weight = -1;
    @SerializedName("isPickupNeeded")
    public boolean pickupAvailable;
    @SerializedName("hideContent")
    public boolean hideContent;
    @SerializedName("batchInfo")
    public OrderBatch batchInfo;
    @SerializedName("originId")
    public String originId;

    /**
     * Not written by a(PrimitiveWriter) and not assigned by a(PrefValueReader), so the stream
     * never carries this value.
     */
    @SerializedName("pickupPackageInfo")
    public PickupPackageInfo pickupPackageInfo;

    /**
     * Like pickupPackageInfo, this field is left out of the binary form and out of equals and
     * hashCode; a Gson parse without the key leaves it at this null.
     */
    @SerializedName("assemblyPerformerContact")
    public PickerContact picker = null;

    @SerializedName("courierAssignedAt")
    public TimeModel courierAssignedAt;




    public String getStatus() {
        return status;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public TimeModel getToRestDateTime() {
        return toRestDateTime;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public int getWeight() {
        return weight;
    }

    public boolean getHideContent() {
        return hideContent;
    }

    public boolean getPickupAvailable() {
        return pickupAvailable;
    }


    public boolean getUnassigned() {
        return unassigned;
    }

    public boolean isAdopted() {
        return isAdopted;
    }

    public boolean isAsap() {
        return isAsap;
    }

    public OrderBatch getBatchInfo() {
        return batchInfo;
    }

    public List<CartItem> getCards() {
        return cards;
    }

    public int getChangeOn() {
        return changeOn;
    }

    public int getChangeTotal() {
        return changeTotal;
    }

    public Customer getClient() {
        return client;
    }

    public BigDecimal getClientTotal() {
        return clientTotal;
    }

    public TimeModel getCourierAssignedAt() {
        return courierAssignedAt;
    }

    public TimeModel getCreatedAt() {
        return createdAt;
    }

    public Currency getCurrency() {
        return currency;
    }

    public TimeModel getDeliveryDateTime() {
        return deliveryDateTime;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public TimeModel getMaxArriveToCustomerAt() {
        return maxArriveToCustomerAt;
    }

    public TimeModel getMaxArriveToPlaceAt() {
        return maxArriveToPlaceAt;
    }

    public String getOrderAdditionalNumber() {
        return orderAdditionalNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOriginId() {
        return originId;
    }

    public int getPersons() {
        return persons;
    }

    public PickerContact getPicker() {
        return picker;
    }

    public PickupPackageInfo getPickupPackageInfo() {
        return pickupPackageInfo;
    }

    public String getPlaceOrderStatus() {
        return placeOrderStatus;
    }

    public TimeModel getPlaceOrderStatusUpdatedAt() {
        return placeOrderStatusUpdatedAt;
    }

    public Place getRestaurant() {
        return restaurant;
    }


    /**
     * Writes 31 fields in a fixed sequence that a(PrefValueReader) reads back one for one. The
     * stream has no field tags, so inserting, removing or reordering a call here without the same
     * change in the reader shifts every later read, for example a string read where an int was
     * written.
     */
    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        primitiveWriter.writeString(orderNumber);
        primitiveWriter.writeString(originId);
        primitiveWriter.writeString(orderAdditionalNumber);
        // Lists and nested types go through the PersistableExtensionsKt helpers, while strings,
        // ints and booleans go straight to the writer.
        PersistableExtensionsKt.writeList(primitiveWriter, cards);
        PersistableExtensionsKt.writePersistable(primitiveWriter, client);
        PersistableExtensionsKt.writePersistable(primitiveWriter, restaurant);
        primitiveWriter.writeString(status);
        // BigDecimal and TimeModel values use their own serializer singletons, each paired with
        // the matching read call at the same position in the reader.
        BigDecimalSerializer.INSTANCE.write(primitiveWriter, subtotal);
        BigDecimalSerializer.INSTANCE.write(primitiveWriter, discount);
        BigDecimalSerializer.INSTANCE.write(primitiveWriter, total);
        BigDecimalSerializer.INSTANCE.write(primitiveWriter, clientTotal);
        primitiveWriter.writeInt(changeOn);
        primitiveWriter.writeInt(changeTotal);
        BigDecimalSerializer.INSTANCE.write(primitiveWriter, deliveryFee);
        primitiveWriter.writeInt(persons);
        primitiveWriter.writeBoolean(isAdopted);
        TimeModelSerializer.INSTANCE.write(primitiveWriter, createdAt);
        TimeModelSerializer.INSTANCE.write(primitiveWriter, deliveryDateTime);
        TimeModelSerializer.INSTANCE.write(primitiveWriter, toRestDateTime);
        primitiveWriter.writeBoolean(isAsap);
        primitiveWriter.writeBoolean(unassigned);
        TimeModelSerializer.INSTANCE.write(primitiveWriter, maxArriveToPlaceAt);
        TimeModelSerializer.INSTANCE.write(primitiveWriter, maxArriveToCustomerAt);
        PersistableExtensionsKt.writePersistable(primitiveWriter, currency);
        primitiveWriter.writeString(placeOrderStatus);
        TimeModelSerializer.INSTANCE.write(primitiveWriter, placeOrderStatusUpdatedAt);
        TimeModelSerializer.INSTANCE.write(primitiveWriter, courierAssignedAt);
        // batchInfo is the only field written through the nullable helper, which also receives a
        // fresh OrderBatch; the reader passes the same kind of argument at its matching position,
        // so the two calls must change together.
        PersistableExtensionsKt.writeNullablePersistable(primitiveWriter, batchInfo, new OrderBatch());
        primitiveWriter.writeInt(weight);
        primitiveWriter.writeBoolean(pickupAvailable);
        primitiveWriter.writeBoolean(hideContent);
    }

    /**
     * Reads fields in exactly the order a(PrimitiveWriter) wrote them and assigns each one to this
     * instance, replacing any values Gson or a caller set; pickupPackageInfo and picker are left
     * untouched.
     */
    @Override
    public void a(PrefValueReader ps) {
        this.orderNumber = ps.readString();
        this.originId = ps.readString();
        this.orderAdditionalNumber = ps.readString();
        this.cards = PersistableExtensionsKt.readListPersistables(ps, CartItem.class);
        this.client = PersistableExtensionsKt.readPersistable(ps, Customer.class);
        this.restaurant = PersistableExtensionsKt.readPersistable(ps, Place.class);
        this.status = ps.readString();
        this.subtotal = BigDecimalSerializer.INSTANCE.read(ps);
        this.discount = BigDecimalSerializer.INSTANCE.read(ps);
        this.total = BigDecimalSerializer.INSTANCE.read(ps);
        this.clientTotal = BigDecimalSerializer.INSTANCE.read(ps);
        this.changeOn = ps.readInt();
        this.changeTotal = ps.readInt();
        this.deliveryFee = BigDecimalSerializer.INSTANCE.read(ps);
        this.persons = ps.readInt();
        this.isAdopted = ps.readBoolean();
        this.createdAt = TimeModelSerializer.INSTANCE.read(ps);
        this.deliveryDateTime = TimeModelSerializer.INSTANCE.read(ps);
        this.toRestDateTime = TimeModelSerializer.INSTANCE.read(ps);
        this.isAsap = ps.readBoolean();
        this.unassigned = ps.readBoolean();
        this.maxArriveToPlaceAt = TimeModelSerializer.INSTANCE.read(ps);
        this.maxArriveToCustomerAt = TimeModelSerializer.INSTANCE.read(ps);
        this.currency = PersistableExtensionsKt.readPersistable(ps, Currency.class);
        this.placeOrderStatus = ps.readString();
        this.placeOrderStatusUpdatedAt = TimeModelSerializer.INSTANCE.read(ps);
        this.courierAssignedAt = TimeModelSerializer.INSTANCE.read(ps);
        this.batchInfo = PersistableExtensionsKt.readNullablePersistable(ps, OrderBatch.class, new OrderBatch());
        this.weight = ps.readInt();
        this.pickupAvailable = ps.readBoolean();
        this.hideContent = ps.readBoolean();
    }

    /**
     * Returns this same instance, not a new object.
     */
    @Override
    public Persistable g() {
        return this;
    }


    /**
     * Uses an exact class check instead of instanceof, so an instance of a subclass is never equal
     * to an OrderModel. A field added here should also be appended in hashCode, and the reverse,
     * to keep equal orders hashing alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (OrderModel.class == otherClass) {
                OrderModel other = (OrderModel) obj;
                EqualsBuilder checker = new EqualsBuilder();
                // EqualsBuilder compares BigDecimal through equals, which includes scale, so a
                // subtotal of 1.0 against one of 1.00 makes the orders unequal.
                // BigDecimal.hashCode is scale-sensitive in the same way, so hashCode stays
                // consistent.
                checker.append(this.subtotal, other.subtotal);
                checker.append(this.discount, other.discount);
                checker.append(this.total, other.total);
                checker.append(this.clientTotal, other.clientTotal);
                checker.append(this.changeOn, other.changeOn);
                checker.append(this.changeTotal, other.changeTotal);
                checker.append(this.deliveryFee, other.deliveryFee);
                checker.append(this.persons, other.persons);
                checker.append(this.isAdopted, other.isAdopted);
                checker.append(this.isAsap, other.isAsap);
                checker.append(this.unassigned, other.unassigned);
                checker.append(this.orderNumber, other.orderNumber);
                checker.append(this.orderAdditionalNumber, other.orderAdditionalNumber);
                // For a list, append falls back to List.equals, so cards match only with equal
                // CartItem elements in the same order. Two null lists count as equal, but a null
                // list and an empty one do not.
                checker.append(this.cards, other.cards);
                checker.append(this.client, other.client);
                checker.append(this.restaurant, other.restaurant);
                checker.append(this.createdAt, other.createdAt);
                checker.append(this.status, other.status);
                checker.append(this.deliveryDateTime, other.deliveryDateTime);
                checker.append(this.toRestDateTime, other.toRestDateTime);
                checker.append(this.maxArriveToPlaceAt, other.maxArriveToPlaceAt);
                checker.append(this.maxArriveToCustomerAt, other.maxArriveToCustomerAt);
                checker.append(this.placeOrderStatus, other.placeOrderStatus);
                checker.append(this.placeOrderStatusUpdatedAt, other.placeOrderStatusUpdatedAt);
                checker.append(this.courierAssignedAt, other.courierAssignedAt);
                checker.append(this.batchInfo, other.batchInfo);
                checker.append(this.weight, other.weight);
                checker.append(this.pickupAvailable, other.pickupAvailable);
                checker.append(this.hideContent, other.hideContent);
                // Once any appended pair has differed, the builder skips the remaining appends and
                // isEquals returns false.
                return checker.isEquals();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires both numbers to be odd and non-zero. 17 is the start value, and
        // each appended field does total = total * 37 + fieldHash, so the order here changes the
        // result but need not match the order in equals.
        HashCodeBuilder calculator = new HashCodeBuilder(17, 37);
        calculator.append(this.orderNumber);
        calculator.append(this.orderAdditionalNumber);
        calculator.append(this.cards);
        calculator.append(this.client);
        calculator.append(this.restaurant);
        calculator.append(this.createdAt);
        calculator.append(this.status);
        calculator.append(this.subtotal);
        calculator.append(this.discount);
        calculator.append(this.total);
        calculator.append(this.clientTotal);
        calculator.append(this.changeOn);
        calculator.append(this.changeTotal);
        calculator.append(this.deliveryFee);
        calculator.append(this.persons);
        calculator.append(this.isAdopted);
        calculator.append(this.deliveryDateTime);
        calculator.append(this.toRestDateTime);
        calculator.append(this.isAsap);
        calculator.append(this.unassigned);
        calculator.append(this.maxArriveToPlaceAt);
        calculator.append(this.maxArriveToCustomerAt);
        calculator.append(this.placeOrderStatus);
        calculator.append(this.placeOrderStatusUpdatedAt);
        calculator.append(this.courierAssignedAt);
        calculator.append(this.batchInfo);
        calculator.append(this.weight);
        calculator.append(this.pickupAvailable);
        calculator.append(this.hideContent);
        return calculator.toHashCode();
    }

}
