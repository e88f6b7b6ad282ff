/*
 * Two value records share one abstract contract here: OrderModel2 keeps a wide set of nested
 * objects, timestamps, amounts and flags, while DedicatedPickerOrderModel keeps a short, mostly
 * string set. Both are built in one step by a constructor that rejects nulls for its required
 * fields. After construction only status can change, through setStatus. Code holding an
 * OrderModelBase can read order number, status, currency and weight and can replace status;
 * anything else needs a cast to the concrete class. Each subclass defines value equality and a
 * hash over all of its own fields, status included.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderModelBase {
    /**
     * Does no work; the subclasses reach it through the marker constructor below.
     */
    public OrderModelBase() {
    }

    // Called by the nested subclasses with a null marker.
    public OrderModelBase(DefaultConstructorMarker marker) {
        // The marker argument is ignored and this only delegates to the no-argument constructor,
        // so any marker value, null included, has the same effect.
        this();
    }

    /**
     * Every field except status is final and set once by the constructor. Because the class is
     * final, the instanceof test in equals also means same class.
     */
    public static final class OrderModel2 extends OrderModelBase {
        /**
         * Required: the constructor rejects null here and for status, currency, customer, cards,
         * createdAt and restaurant. Every other reference field may hold null.
         */
        public final String orderNumber;
        /**
         * The only mutable field. It feeds equals and hashCode, so changing it through setStatus
         * changes the hash of an instance already stored in a hash-based collection.
         */
        public String status;
        /**
         * This and the other BigDecimal fields compare with BigDecimal.equals, which counts scale:
         * totals of 10.0 and 10.00 make two otherwise identical records unequal.
         */
        public final BigDecimal total;
        public final Currency currency;
        /**
         * Boxed and unchecked, so null is a legal value: two null weights compare equal, and a
         * null weight hashes to 0.
         */
        public final Integer weight;
        public final Customer customer;
        /**
         * Like orderAdditionalNumber, this string is unchecked, and equals treats null and an
         * empty string as different values.
         */
        public final String originId;
        public final String orderAdditionalNumber;
        /**
         * Holds the very list reference the caller passed. Later changes to that list show through
         * getCards and change equals and hashCode.
         */
        public final List<CartItem> cards;
        public final BigDecimal subtotal;
        public final BigDecimal discount;
        public final BigDecimal clientTotal;
        public final Integer changeOn;
        public final Integer changeTotal;
        public final BigDecimal deliveryFee;
        /**
         * This and the five booleans cannot be null. They enter the hash directly, as the int
         * itself or as 1 or 0.
         */
        public final int persons;
        public final boolean isAdopted;
        /**
         * Of the eight TimeModel fields, only createdAt is required; the others may be null and
         * are compared with null tolerance.
         */
        public final TimeModel courierAssignedAt;
        public final OrderBatch batchInfo;
        public final TimeModel createdAt;
        public final TimeModel deliveryDateTime;
        public final TimeModel toRestDateTime;
        public final boolean asap;
        public final TimeModel maxArriveToPlaceAt;
        public final TimeModel maxArriveToCustomerAt;
        public final String placeOrderStatus;
        public final TimeModel placeOrderStatusUpdatedAt;
        public final boolean isPickupAvailable;
        public final boolean isHideContent;
        public final Place restaurant;
        public final boolean isUnassigned;
        public final PickupPackageInfo pickupPackageInfo;
        public final PickerContact pickerContact;

        /**
         * Takes all 33 values in field order. Several parameters share a type (eight TimeModel,
         * six BigDecimal, five boolean), so swapping two of them still compiles and silently
         * stores values in the wrong fields.
         */
        public OrderModel2(String orderNumber, String status, BigDecimal total,
                           Currency currency, Integer weight, Customer customer,
                           String originId, String orderAdditionalNumber, List<? extends CartItem> cards,
                           BigDecimal subtotal, BigDecimal discount, BigDecimal clientTotal, Integer changeOn,
                           Integer changeTotal, BigDecimal deliveryFee, int persons, boolean isAdopted,
                           TimeModel courierAssignedAt, OrderBatch batchInfo, TimeModel createdAt,
                           TimeModel deliveryDateTime, TimeModel toRestDateTime, boolean asap,
                           TimeModel maxArriveToPlaceAt, TimeModel maxArriveToCustomerAt, String placeOrderStatus,
                           TimeModel placeOrderStatusUpdatedAt, boolean isPickupAvailable, boolean isHideContent,
                           Place restaurant, boolean isUnassigned,
                           PickupPackageInfo pickupPackageInfo, PickerContact pickerContact) {
            // The base constructors do no setup, so nothing here depends on running after them.
            super(null);
            // The seven checks run before any field is assigned, so a null required argument
            // throws without leaving a partly filled object; the second argument is the parameter
            // name reported in the exception.
            Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
            Intrinsics.checkParameterIsNotNull(status, "status");
            Intrinsics.checkParameterIsNotNull(currency, "currency");
            Intrinsics.checkParameterIsNotNull(customer, "customer");
            Intrinsics.checkParameterIsNotNull(cards, "cards");
            Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
            Intrinsics.checkParameterIsNotNull(restaurant, "restaurant");
            this.orderNumber = orderNumber;
            this.status = status;
            this.total = total;
            this.currency = currency;
            this.weight = weight;
            this.customer = customer;
            this.originId = originId;
            this.orderAdditionalNumber = orderAdditionalNumber;
            // Narrows the wildcard type to List<CartItem> without copying; the cast is unchecked,
            // so no element check runs here.
            this.cards = (List<CartItem>) cards;
            this.subtotal = subtotal;
            this.discount = discount;
            this.clientTotal = clientTotal;
            this.changeOn = changeOn;
            this.changeTotal = changeTotal;
            this.deliveryFee = deliveryFee;
            this.persons = persons;
            this.isAdopted = isAdopted;
            this.courierAssignedAt = courierAssignedAt;
            this.batchInfo = batchInfo;
            this.createdAt = createdAt;
            this.deliveryDateTime = deliveryDateTime;
            this.toRestDateTime = toRestDateTime;
            this.asap = asap;
            this.maxArriveToPlaceAt = maxArriveToPlaceAt;
            this.maxArriveToCustomerAt = maxArriveToCustomerAt;
            this.placeOrderStatus = placeOrderStatus;
            this.placeOrderStatusUpdatedAt = placeOrderStatusUpdatedAt;
            this.isPickupAvailable = isPickupAvailable;
            this.isHideContent = isHideContent;
            this.restaurant = restaurant;
            this.isUnassigned = isUnassigned;
            this.pickupPackageInfo = pickupPackageInfo;
            this.pickerContact = pickerContact;
        }

        @Override
        public String getOrderNumber() {
            return this.orderNumber;
        }

        @Override
        public String getStatus() {
            return this.status;
        }

        /**
         * Rejects null with the same check as the constructor, so status stays non-null for the
         * object's whole life; "<set-?>" is the name the exception reports.
         */
        @Override
        public void setStatus(String s) {
            Intrinsics.checkParameterIsNotNull(s, "<set-?>");
            this.status = s;
        }

        /**
         * Not declared in OrderModelBase, so code holding the base type must cast to reach the
         * total; the same holds for DedicatedPickerOrderModel.getTotal.
         */
        public BigDecimal getTotal() {
            return this.total;
        }

        @Override
        public Currency getCurrency() {
            return this.currency;
        }

        @Override
        public Integer getWeight() {
            return this.weight;
        }

        public final Customer getCustomer() {
            return this.customer;
        }

        public final String getOriginId() {
            return this.originId;
        }

        public final String getOrderAdditionalNumber() {
            return this.orderAdditionalNumber;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this object's equals
         * and hashCode results.
         */
        public final List<CartItem> getCards() {
            return this.cards;
        }

        public final BigDecimal getSubtotal() {
            return this.subtotal;
        }

        public final BigDecimal getDiscount() {
            return this.discount;
        }

        public final BigDecimal getClientTotal() {
            return this.clientTotal;
        }

        public final Integer getChangeOn() {
            return this.changeOn;
        }

        public final Integer getChangeTotal() {
            return this.changeTotal;
        }

        public final BigDecimal getDeliveryFee() {
            return this.deliveryFee;
        }

        public final int getPersons() {
            return this.persons;
        }

        public final boolean isAdopted() {
            return this.isAdopted;
        }

        public final TimeModel getCourierAssignedAt() {
            return this.courierAssignedAt;
        }

        public final OrderBatch getBatchInfo() {
            return this.batchInfo;
        }

        public final TimeModel getCreatedAt() {
            return this.createdAt;
        }

        public final TimeModel getDeliveryDateTime() {
            return this.deliveryDateTime;
        }

        public final TimeModel getToRestDateTime() {
            return this.toRestDateTime;
        }

        public final boolean isAsap() {
            return this.asap;
        }

        public final TimeModel getMaxArriveToPlaceAt() {
            return this.maxArriveToPlaceAt;
        }

        public final TimeModel getMaxArriveToCustomerAt() {
            return this.maxArriveToCustomerAt;
        }

        public final String getPlaceOrderStatus() {
            return this.placeOrderStatus;
        }

        public final TimeModel getPlaceOrderStatusUpdatedAt() {
            return this.placeOrderStatusUpdatedAt;
        }

        public final boolean isPickupAvailable() {
            return this.isPickupAvailable;
        }

        public final boolean isHideContent() {
            return this.isHideContent;
        }

        public final Place getRestaurant() {
            return this.restaurant;
        }

        public final boolean isUnassigned() {
            return this.isUnassigned;
        }

        public final PickupPackageInfo getPickupPackageInfo() {
            return this.pickupPackageInfo;
        }

        public final PickerContact getPickerContact() {
            return this.pickerContact;
        }

        /**
         * Compares field by field in declaration order and stops at the first difference.
         * Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
         * different; otherwise it uses the first value's own equals.
         */
        @Override
        public boolean equals(Object o) {
            if(this == o) return true;
            // instanceof also rejects null. A DedicatedPickerOrderModel with the same number and
            // status is never equal to this record.
            if(!(o instanceof OrderModel2)) return false;

            OrderModel2 that = (OrderModel2) o;

            // The first five fields are read through their getters and the rest directly; both
            // paths give the same stored values.
            if(!Intrinsics.areEqual(this.getOrderNumber(), that.getOrderNumber())) return false;
            if(!Intrinsics.areEqual(this.getStatus(), that.getStatus())) return false;
            if(!Intrinsics.areEqual(this.getTotal(), that.getTotal())) return false;
            if(!Intrinsics.areEqual(this.getCurrency(), that.getCurrency())) return false;
            if(!Intrinsics.areEqual(this.getWeight(), that.getWeight())) return false;
            if(!Intrinsics.areEqual(this.customer, that.customer)) return false;
            if(!Intrinsics.areEqual(this.originId, that.originId)) return false;
            if(!Intrinsics.areEqual(this.orderAdditionalNumber, that.orderAdditionalNumber)) return false;
            if(!Intrinsics.areEqual(this.cards, that.cards)) return false;
            if(!Intrinsics.areEqual(this.subtotal, that.subtotal)) return false;
            if(!Intrinsics.areEqual(this.discount, that.discount)) return false;
            if(!Intrinsics.areEqual(this.clientTotal, that.clientTotal)) return false;
            if(!Intrinsics.areEqual(this.changeOn, that.changeOn)) return false;
            if(!Intrinsics.areEqual(this.changeTotal, that.changeTotal)) return false;
            if(!Intrinsics.areEqual(this.deliveryFee, that.deliveryFee)) return false;
            // Primitives compare with ==, so persons and the five booleans need no null handling.
            if(!(this.persons == that.persons)) return false;
            if(!(this.isAdopted == that.isAdopted)) return false;
            if(!Intrinsics.areEqual(this.courierAssignedAt, that.courierAssignedAt)) return false;
            if(!Intrinsics.areEqual(this.batchInfo, that.batchInfo)) return false;
            if(!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
            if(!Intrinsics.areEqual(this.deliveryDateTime, that.deliveryDateTime)) return false;
            if(!Intrinsics.areEqual(this.toRestDateTime, that.toRestDateTime)) return false;
            if(!(this.asap == that.asap)) return false;
            if(!Intrinsics.areEqual(this.maxArriveToPlaceAt, that.maxArriveToPlaceAt)) return false;
            if(!Intrinsics.areEqual(this.maxArriveToCustomerAt, that.maxArriveToCustomerAt)) return false;
            if(!Intrinsics.areEqual(this.placeOrderStatus, that.placeOrderStatus)) return false;
            if(!Intrinsics.areEqual(this.placeOrderStatusUpdatedAt, that.placeOrderStatusUpdatedAt))
                return false;
            if(!(this.isPickupAvailable == that.isPickupAvailable)) return false;
            if(!(this.isHideContent == that.isHideContent)) return false;
            if(!Intrinsics.areEqual(this.restaurant, that.restaurant)) return false;
            if(!(this.isUnassigned == that.isUnassigned)) return false;
            if(!Intrinsics.areEqual(this.pickupPackageInfo, that.pickupPackageInfo)) return false;
            if(!Intrinsics.areEqual(this.pickerContact, that.pickerContact)) return false;

            return true;
        }

        /**
         * Folds every field that equals compares into one int with the 31-multiplier scheme, so
         * equal records always hash alike. Null contributes 0, and int overflow simply wraps
         * around.
         */
        @Override
        public int hashCode() {
            // Worked start: with orderNumber "A" (hash 65) and status "B" (hash 66), result is 65
            // after this line and 31 * 65 + 66 = 2081 after the next.
            int result = this.getOrderNumber() != null ? this.getOrderNumber().hashCode() : 0;
            result = 31 * result + (this.getStatus() != null ? this.getStatus().hashCode() : 0);
            result = 31 * result + (this.getTotal() != null ? this.getTotal().hashCode() : 0);
            result = 31 * result + (this.getCurrency() != null ? this.getCurrency().hashCode() : 0);
            result = 31 * result + (this.getWeight() != null ? this.getWeight().hashCode() : 0);
            result = 31 * result + (this.customer != null ? this.customer.hashCode() : 0);
            result = 31 * result + (this.originId != null ? this.originId.hashCode() : 0);
            result =
                    31 * result + (this.orderAdditionalNumber != null ? this.orderAdditionalNumber
                                                                              .hashCode() : 0);
            result = 31 * result + (this.cards != null ? this.cards.hashCode() : 0);
            result = 31 * result + (this.subtotal != null ? this.subtotal.hashCode() : 0);
            result = 31 * result + (this.discount != null ? this.discount.hashCode() : 0);
            result = 31 * result + (this.clientTotal != null ? this.clientTotal.hashCode() : 0);
            result = 31 * result + (this.changeOn != null ? this.changeOn.hashCode() : 0);
            result = 31 * result + (this.changeTotal != null ? this.changeTotal.hashCode() : 0);
            result = 31 * result + (this.deliveryFee != null ? this.deliveryFee.hashCode() : 0);
            // persons is added as is: 3 persons adds 3 to 31 times the running value.
            result = 31 * result + this.persons;
            // Booleans map to 1 or 0, matching the == comparison in equals.
            result = 31 * result + (this.isAdopted ? 1 : 0);
            result =
                    31 * result + (this.courierAssignedAt != null ? this.courierAssignedAt
                                                                            .hashCode() : 0);
            result = 31 * result + (this.batchInfo != null ? this.batchInfo.hashCode() : 0);
            result = 31 * result + (this.createdAt != null ? this.createdAt.hashCode() : 0);
            result = 31 * result + (this.deliveryDateTime != null ? this.deliveryDateTime.hashCode() :
                                            0);
            result = 31 * result + (this.toRestDateTime != null ? this.toRestDateTime.hashCode() : 0);
            result = 31 * result + (this.asap ? 1 : 0);
            result =
                    31 * result + (this.maxArriveToPlaceAt != null ? this.maxArriveToPlaceAt.hashCode()
                                                                             : 0);
            result = 31 * result +
                    (this.maxArriveToCustomerAt != null ? this.maxArriveToCustomerAt.hashCode() : 0);
            result =
                    31 * result + (this.placeOrderStatus != null ? this.placeOrderStatus.hashCode() : 0);
            result = 31 * result +
                    (this.placeOrderStatusUpdatedAt != null ? this.placeOrderStatusUpdatedAt.hashCode()
                                                                      : 0);
            result = 31 * result + (this.isPickupAvailable ? 1 : 0);
            result = 31 * result + (this.isHideContent ? 1 : 0);
            result = 31 * result + (this.restaurant != null ? this.restaurant.hashCode() : 0);
            result = 31 * result + (this.isUnassigned ? 1 : 0);
            result = 31 * result + (this.pickupPackageInfo != null ? this.pickupPackageInfo.hashCode() : 0);
            result = 31 * result + (this.pickerContact != null ? this.pickerContact.hashCode() : 0);
            return result;
        }

        /**
         * Lists every field as name=value in declaration order, using each value's own toString;
         * string concatenation prints absent values as "null".
         */
        @Override
        public String toString(){
            return "OrderModel(orderNumber=" + this.getOrderNumber() + ", status=" + this.getStatus() + ", total=" + this.getTotal() + ", currency=" + this
                   .getCurrency() + ", weight=" + this.getWeight() + ", customer=" + this.customer + ", originId=" + this.originId + ", orderAdditionalNumber=" + this
                   .orderAdditionalNumber + ", cards=" + this.cards + ", subtotal=" + this.subtotal +
                   ", discount=" + this.discount +
                   ", clientTotal=" + this.clientTotal + ", changeOn=" + this.changeOn + ", changeTotal=" + this
                           .changeTotal + ", deliveryFee=" + this.deliveryFee + ", persons=" + this.persons + ", isAdopted=" + this
                           .isAdopted + ", courierAssignedAt=" + this.courierAssignedAt + ", batchInfo=" + this.batchInfo + ", createdAt=" + this
                           .createdAt + ", deliveryDateTime=" + this.deliveryDateTime + ", toRestDateTime=" + this.toRestDateTime + ", asap=" + this
                           .asap + ", maxArriveToPlaceAt=" + this.maxArriveToPlaceAt + ", maxArriveToCustomerAt=" + this
                           .maxArriveToCustomerAt + ", placeOrderStatus=" + this.placeOrderStatus +
                   ", placeOrderStatusUpdatedAt=" + this.placeOrderStatusUpdatedAt +
                   ", isPickupAvailable=" + this
                           .isPickupAvailable + ", isHideContent=" + this.isHideContent + ", restaurant=" + this.restaurant +
                   ", isUnassigned=" + this
                           .isUnassigned + ", pickupPackageInfo=" + this.pickupPackageInfo + ", pickerContact=" + this.pickerContact + ")";
        }
    }

    /**
     * A flatter record: customer and restaurant data are plain strings rather than nested objects,
     * and, as in OrderModel2, only status is mutable. Code working through OrderModelBase handles
     * both records alike.
     */
    public static final class DedicatedPickerOrderModel extends OrderModelBase {
        public final String orderNumber;
        public final Currency currency;
        public String status;
        public final BigDecimal total;
        public final Integer weight;
        /**
         * customerPhone and customerName are required along with orderNumber, currency and status;
         * total, weight and both restaurant strings may be null.
         */
        public final String customerPhone;
        public final String customerName;
        public final String restaurantName;
        public final String restaurantAddress;

        /**
         * Currency comes second here, while status comes second in OrderModel2's constructor. The
         * last four parameters are all String, so passing them in the wrong order compiles
         * silently.
         */
        public DedicatedPickerOrderModel(String orderNumber, Currency currency,
                                         String status, BigDecimal total, Integer weight,
                                         String customerPhone, String customerName,
                                         String restaurantName, String restaurantAddress) {
            super(null);
            // The five checks run before any assignment, so a null required argument throws
            // without leaving a partly built object.
            Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
            Intrinsics.checkParameterIsNotNull(currency, "currency");
            Intrinsics.checkParameterIsNotNull(status, "status");
            Intrinsics.checkParameterIsNotNull(customerPhone, "customerPhone");
            Intrinsics.checkParameterIsNotNull(customerName, "customerName");
            this.orderNumber = orderNumber;
            this.currency = currency;
            this.status = status;
            this.total = total;
            this.weight = weight;
            this.customerPhone = customerPhone;
            this.customerName = customerName;
            this.restaurantName = restaurantName;
            this.restaurantAddress = restaurantAddress;
        }

        @Override
        public String getOrderNumber() {
            return this.orderNumber;
        }

        @Override
        public String getStatus() {
            return this.status;
        }

        /**
         * Applies the same null rule as construction, so getStatus never returns null for this
         * class either.
         */
        @Override
        public void setStatus(String s) {
            Intrinsics.checkParameterIsNotNull(s, "<set-?>");
            this.status = s;
        }

        public BigDecimal getTotal() {
            return this.total;
        }

        @Override
        public Currency getCurrency() {
            return this.currency;
        }

        @Override
        public Integer getWeight() {
            return this.weight;
        }

        public final String getCustomerPhone() {
            return this.customerPhone;
        }

        public final String getCustomerName() {
            return this.customerName;
        }

        public final String getRestaurantName() {
            return this.restaurantName;
        }

        public final String getRestaurantAddress() {
            return this.restaurantAddress;
        }

        /**
         * Uses the same scheme as OrderModel2.equals over these nine fields; totals that differ
         * only in BigDecimal scale still make the records unequal.
         */
        @Override
        public boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof DedicatedPickerOrderModel)) return false;

            DedicatedPickerOrderModel that = (DedicatedPickerOrderModel) o;

            if(!Intrinsics.areEqual(this.getOrderNumber(), that.getOrderNumber())) return false;
            if(!Intrinsics.areEqual(this.getCurrency(), that.getCurrency())) return false;
            if(!Intrinsics.areEqual(this.getStatus(), that.getStatus())) return false;
            if(!Intrinsics.areEqual(this.getTotal(), that.getTotal())) return false;
            if(!Intrinsics.areEqual(this.getWeight(), that.getWeight())) return false;
            if(!Intrinsics.areEqual(this.customerPhone, that.customerPhone)) return false;
            if(!Intrinsics.areEqual(this.customerName, that.customerName)) return false;
            if(!Intrinsics.areEqual(this.restaurantName, that.restaurantName)) return false;
            if(!Intrinsics.areEqual(this.restaurantAddress, that.restaurantAddress)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.getOrderNumber() != null ? this.getOrderNumber().hashCode() : 0;
            result = 31 * result + (this.getCurrency() != null ? this.getCurrency().hashCode() : 0);
            result = 31 * result + (this.getStatus() != null ? this.getStatus().hashCode() : 0);
            result = 31 * result + (this.getTotal() != null ? this.getTotal().hashCode() : 0);
            result = 31 * result + (this.getWeight() != null ? this.getWeight().hashCode() : 0);
            result = 31 * result + (this.customerPhone != null ? this.customerPhone.hashCode() : 0);
            result = 31 * result + (this.customerName != null ? this.customerName.hashCode() : 0);
            result = 31 * result + (this.restaurantName != null ? this.restaurantName.hashCode() : 0);
            // Last step: if the running value is 10 and restaurantAddress is null, the result is
            // 31 * 10 + 0 = 310, the same as for any other null address.
            result = 31 * result + (this.restaurantAddress != null ? this.restaurantAddress.hashCode() : 0);
            return result;
        }

        /**
         * Lists the nine fields in constructor order, printing "null" for absent ones.
         */
        @Override
        public String toString(){
            return "DedicatedPickerOrderModel(orderNumber=" + this.getOrderNumber() + ", currency=" + this
                    .getCurrency() + ", status=" + this.getStatus() + ", total=" + this
                                 .getTotal() + ", weight=" + this.getWeight() + ", customerPhone=" + this.customerPhone +
                   ", customerName=" + this.customerName + ", restaurantName=" + this
                                 .restaurantName + ", restaurantAddress=" + this.restaurantAddress + ")";
        }


    }


    /**
     * Shared accessors that every subclass must implement; both shown subclasses return their own
     * field.
     */
    public abstract String getOrderNumber();

    public abstract String getStatus();

    /**
     * Status is the one value the base type lets callers replace; both shown implementations
     * reject null.
     */
    public abstract void setStatus(String s);

    public abstract Currency getCurrency();

    /**
     * Boxed Integer, so callers reading weight through the base type must handle null, which both
     * subclasses allow.
     */
    public abstract Integer getWeight();
}
