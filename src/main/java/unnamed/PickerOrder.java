/*
 * Holds a picker order as an immutable value in one of two final variants, DedicatedPickerOrder
 * and CourierPickerOrder, behind an abstract base of getters. Both variants have the same
 * seventeen fields and code and differ only in their class and their toString prefix, so equals
 * never matches across variants. Each constructor rejects null for nine fields with Intrinsics
 * checks before any assignment. To change a field, copy builds a new instance with the same
 * checks, and copy$default first fills each argument whose mask bit is set from the existing
 * order. equals, hashCode and toString cover all seventeen fields, including clientTotal, which
 * the base class has no getter for.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import ru.mimezo.courier.model.order.Currency;
import ru.mimezo.courier.model.order.Customer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PickerOrder {
   /**
    * Reached only through the marker constructor below, which both variants call with super(null).
    */
   public PickerOrder() {
   }

   /**
    * The marker argument is never read; it only gives the subclasses a distinct constructor to
    * call.
    */
   public PickerOrder(DefaultConstructorMarker marker) {
      this();
   }

   public abstract String getBrandId();

   /**
    * Both variants reject a null map in the constructor, but an empty map is accepted.
    */
   public abstract Map<String, Category> getCategories();

   /**
    * May return null, since neither variant checks comment in its constructor.
    */
   public abstract String getComment();

   public abstract String getCourierName();

   public abstract String getCourierPhone();

   public abstract Currency getCurrency();

   public abstract Customer getCustomer();

   public abstract String getCustomerPhone();

   public abstract String getFlowType();

   /**
    * Returns the list reference that was passed in; neither variant copies it.
    */
   public abstract List<PickerItemDto> getItems();

   public abstract String getOrderId();

   /**
    * A primitive int, so it can't be null, and it enters hashCode as its raw value.
    */
   public abstract int getPlaceId();

   /**
    * May return null; the non-null clientTotal has no getter here and is reached only through each
    * variant's own getClientTotal.
    */
   public abstract String getRealTotal();

   public abstract boolean getRequireApproval();

   public abstract String getStatus();

   /**
    * Boxed so that it can be null; equals compares it with Intrinsics.areEqual, not ==.
    */
   public abstract Integer getTotalWeight();

   /**
    * Two instances are equal only when both are DedicatedPickerOrder and all seventeen fields
    * match, so a CourierPickerOrder holding the same values is never equal to one.
    */
   public static final class DedicatedPickerOrder extends PickerOrder {
      /**
       * Never null once constructed, because of the check in the constructor.
       */
      public final String orderId;
      /**
       * The constructor stores the caller's list reference, so later changes to that list show
       * through this order and change its equals and hashCode results.
       */
      public final List<PickerItemDto> items;
      /**
       * Stored by reference like items; keys map to Category values exactly as the caller built
       * them.
       */
      public final Map<String, Category> categories;
      public final Customer customer;
      /**
       * One of the six object fields that may be null: comment, realTotal, brandId, courierName,
       * courierPhone and totalWeight.
       */
      public final String comment;
      public final String realTotal;
      /**
       * Checked non-null, unlike realTotal next to it, and readable only through getClientTotal on
       * this class.
       */
      public final String clientTotal;
      public final Currency currency;
      /**
       * Primitive, so it enters equals through == and hashCode as 1 for true and 0 for false.
       */
      public final boolean requireApproval;
      public final String flowType;
      public final String brandId;
      public final int placeId;
      public final String courierName;
      public final String courierPhone;
      public final Integer totalWeight;
      public final String status;
      public final String customerPhone;

      /**
       * The nine Intrinsics checks all run before any field is set, so a null in orderId, items,
       * categories, customer, clientTotal, currency, flowType, status or customerPhone throws
       * without building an instance.
       */
      public DedicatedPickerOrder(String orderId, List<PickerItemDto> items, Map<String, Category> categories, Customer customer, String comment, String realTotal, String clientTotal, Currency currency, boolean requireApproval, String flowType, String brandId, int placeId, String courierName, String courierPhone, Integer totalWeight, String status, String customerPhone) {
         // Passing null selects the marker constructor of PickerOrder, whose argument is ignored.
         super(null);
         Intrinsics.checkParameterIsNotNull(orderId, "orderId");
         Intrinsics.checkParameterIsNotNull(items, "items");
         Intrinsics.checkParameterIsNotNull(categories, "categories");
         Intrinsics.checkParameterIsNotNull(customer, "customer");
         Intrinsics.checkParameterIsNotNull(clientTotal, "clientTotal");
         Intrinsics.checkParameterIsNotNull(currency, "currency");
         Intrinsics.checkParameterIsNotNull(flowType, "flowType");
         Intrinsics.checkParameterIsNotNull(status, "status");
         Intrinsics.checkParameterIsNotNull(customerPhone, "customerPhone");
         this.orderId = orderId;
         this.items = items;
         this.categories = categories;
         this.customer = customer;
         this.comment = comment;
         this.realTotal = realTotal;
         this.clientTotal = clientTotal;
         this.currency = currency;
         this.requireApproval = requireApproval;
         this.flowType = flowType;
         this.brandId = brandId;
         this.placeId = placeId;
         this.courierName = courierName;
         this.courierPhone = courierPhone;
         this.totalWeight = totalWeight;
         this.status = status;
         this.customerPhone = customerPhone;
      }

      @Override
      public String getBrandId() {
         return this.brandId;
      }

      @Override
      public Map<String, Category> getCategories() {
         return this.categories;
      }

      @Override
      public String getComment() {
         return this.comment;
      }

      @Override
      public String getCourierName() {
         return this.courierName;
      }

      @Override
      public String getCourierPhone() {
         return this.courierPhone;
      }

      @Override
      public Currency getCurrency() {
         return this.currency;
      }

      @Override
      public Customer getCustomer() {
         return this.customer;
      }

      @Override
      public String getCustomerPhone() {
         return this.customerPhone;
      }

      @Override
      public String getFlowType() {
         return this.flowType;
      }

      @Override
      public List<PickerItemDto> getItems() {
         return this.items;
      }

      @Override
      public String getOrderId() {
         return this.orderId;
      }

      @Override
      public int getPlaceId() {
         return this.placeId;
      }

      @Override
      public String getRealTotal() {
         return this.realTotal;
      }

      @Override
      public boolean getRequireApproval() {
         return this.requireApproval;
      }

      @Override
      public String getStatus() {
         return this.status;
      }

      @Override
      public Integer getTotalWeight() {
         return this.totalWeight;
      }

      /**
       * Not an override, since PickerOrder declares no getter for clientTotal; code that holds
       * only a PickerOrder must cast to reach it.
       */
      public String getClientTotal() {
         return this.clientTotal;
      }

      /**
       * Each bit of mask stands for one parameter in declaration order, from 1 for orderId up to
       * 65536 for customerPhone; a set bit replaces that argument with the value from order, and a
       * clear bit keeps the passed argument. To change only status, a caller sets every bit except
       * 32768: 131071 minus 32768 gives 98303, so the other sixteen fields come from order and
       * status comes from the argument. Bits above 65536 have no effect.
       */
      public static PickerOrder.DedicatedPickerOrder copy$default(PickerOrder.DedicatedPickerOrder order, String orderId, List items, Map categories, Customer customer, String comment, String realTotal, String clientTotal, Currency currency, boolean requireApproval, String flowType, String brandId, int placeId, String courierName, String courierPhone, Integer totalWeight, String status, String customerPhone, int mask, Object unused) {
         if((mask & 1) != 0) {
            orderId = order.getOrderId();
         }

         if((mask & 2) != 0) {
            items = order.getItems();
         }

         if((mask & 4) != 0) {
            categories = order.getCategories();
         }

         if((mask & 8) != 0) {
            customer = order.getCustomer();
         }

         if((mask & 16) != 0) {
            comment = order.getComment();
         }

         if((mask & 32) != 0) {
            realTotal = order.getRealTotal();
         }

         if((mask & 64) != 0) {
            clientTotal = order.getClientTotal();
         }

         if((mask & 128) != 0) {
            currency = order.getCurrency();
         }

         if((mask & 256) != 0) {
            // The boolean argument is replaced only when bit 256 is set, so with that bit clear
            // the passed false or true is used as-is.
            requireApproval = order.getRequireApproval();
         }

         if((mask & 512) != 0) {
            flowType = order.getFlowType();
         }

         if((mask & 1024) != 0) {
            brandId = order.getBrandId();
         }

         if((mask & 2048) != 0) {
            // placeId follows the same rule with bit 2048; with that bit clear, the passed int is
            // used even if it is 0.
            placeId = order.getPlaceId();
         }

         if((mask & 4096) != 0) {
            courierName = order.getCourierName();
         }

         if((mask & 8192) != 0) {
            courierPhone = order.getCourierPhone();
         }

         if((mask & 16384) != 0) {
            totalWeight = order.getTotalWeight();
         }

         if((mask & 32768) != 0) {
            status = order.getStatus();
         }

         if((mask & 65536) != 0) {
            customerPhone = order.getCustomerPhone();
         }

         // Delegating to copy applies the null checks to the merged values, so a null orderId
         // passed with bit 1 clear throws here instead of falling back to the order's value.
         return order.copy(orderId, items, categories, customer, comment, realTotal, clientTotal, currency, requireApproval, flowType, brandId, placeId, courierName, courierPhone, totalWeight, status, customerPhone);
      }

      /**
       * Builds a new instance and leaves this one unchanged; the checks repeat those of the
       * constructor, so a null in a checked field throws before construction starts.
       */
      public final PickerOrder.DedicatedPickerOrder copy(String orderId, List<PickerItemDto> items, Map<String, Category> categories, Customer customer, String comment, String realTotal, String clientTotal, Currency currency, boolean requireApproval, String flowType, String brandId, int placeId, String courierName, String courierPhone, Integer totalWeight, String status, String customerPhone) {
         Intrinsics.checkParameterIsNotNull(orderId, "orderId");
         Intrinsics.checkParameterIsNotNull(items, "items");
         Intrinsics.checkParameterIsNotNull(categories, "categories");
         Intrinsics.checkParameterIsNotNull(customer, "customer");
         Intrinsics.checkParameterIsNotNull(clientTotal, "clientTotal");
         Intrinsics.checkParameterIsNotNull(currency, "currency");
         Intrinsics.checkParameterIsNotNull(flowType, "flowType");
         Intrinsics.checkParameterIsNotNull(status, "status");
         Intrinsics.checkParameterIsNotNull(customerPhone, "customerPhone");
         return new PickerOrder.DedicatedPickerOrder(orderId, items, categories, customer, comment, realTotal, clientTotal, currency, requireApproval, flowType, brandId, placeId, courierName, courierPhone, totalWeight, status, customerPhone);
      }

      /**
       * Returns true at once for the same reference. Otherwise the other object must be a
       * DedicatedPickerOrder, and the fields are compared in declaration order, with
       * Intrinsics.areEqual for objects so that two null values match, and with == for
       * requireApproval and placeId. The first mismatch ends the chain and gives false.
       */
      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof PickerOrder.DedicatedPickerOrder) {
               PickerOrder.DedicatedPickerOrder order = (PickerOrder.DedicatedPickerOrder)other;
               if(Intrinsics.areEqual(this.getOrderId(), order.getOrderId()) && Intrinsics.areEqual(this.getItems(), order.getItems()) && Intrinsics.areEqual(this.getCategories(), order.getCategories()) && Intrinsics.areEqual(this.getCustomer(), order.getCustomer()) && Intrinsics.areEqual(this.getComment(), order.getComment()) && Intrinsics.areEqual(this.getRealTotal(), order.getRealTotal()) && Intrinsics.areEqual(this.getClientTotal(), order.getClientTotal()) && Intrinsics.areEqual(this.getCurrency(), order.getCurrency()) && this.getRequireApproval() == order.getRequireApproval() && Intrinsics.areEqual(this.getFlowType(), order.getFlowType()) && Intrinsics.areEqual(this.getBrandId(), order.getBrandId()) && this.getPlaceId() == order.getPlaceId() && Intrinsics.areEqual(this.getCourierName(), order.getCourierName()) && Intrinsics.areEqual(this.getCourierPhone(), order.getCourierPhone()) && Intrinsics.areEqual(this.getTotalWeight(), order.getTotalWeight()) && Intrinsics.areEqual(this.getStatus(), order.getStatus()) && Intrinsics.areEqual(this.getCustomerPhone(), order.getCustomerPhone())) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      /**
       * Builds a base-31 polynomial over the fields in declaration order: each step adds the next
       * field's hash and multiplies by 31, and the last field is added without a multiply. If
       * orderId hashed to 2 and items to 3, the first two steps give (2 * 31 + 3) * 31 = 2015. A
       * null field adds 0, requireApproval adds 1 or 0, and int overflow wraps silently. Fields
       * that are equal under equals give equal hashes, because the same seventeen values are used.
       */
      @Override
      public int hashCode() {
         String orderId = this.getOrderId();
         int result = (orderId != null ? orderId.hashCode() : 0) * 31;
         List<PickerItemDto> items = this.getItems();
         result = (result + (items != null ? items.hashCode() : 0)) * 31;
         Map<String, Category> categories = this.getCategories();
         result = (result + (categories != null ? categories.hashCode() : 0)) * 31;
         Customer customer = this.getCustomer();
         result = (result + (customer != null ? customer.hashCode() : 0)) * 31;
         String comment = this.getComment();
         result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
         String realTotal = this.getRealTotal();
         result = (result + (realTotal != null ? realTotal.hashCode() : 0)) * 31;
         String clientTotal = this.getClientTotal();
         result = (result + (clientTotal != null ? clientTotal.hashCode() : 0)) * 31;
         Currency currency = this.getCurrency();
         result = (result + (currency != null ? currency.hashCode() : 0)) * 31;
         // A true requireApproval adds 1 before the multiply, so two orders that differ only in
         // this flag get different hashes.
         result = (result + (this.getRequireApproval() ? 1 : 0)) * 31;
         String flowType = this.getFlowType();
         result = (result + (flowType != null ? flowType.hashCode() : 0)) * 31;
         String brandId = this.getBrandId();
         result = (result + (brandId != null ? brandId.hashCode() : 0)) * 31;
         // placeId is added as its raw int value, so negative ids lower the running sum before the
         // multiply.
         result = (result + this.getPlaceId()) * 31;
         String courierName = this.getCourierName();
         result = (result + (courierName != null ? courierName.hashCode() : 0)) * 31;
         String courierPhone = this.getCourierPhone();
         result = (result + (courierPhone != null ? courierPhone.hashCode() : 0)) * 31;
         Integer totalWeight = this.getTotalWeight();
         result = (result + (totalWeight != null ? totalWeight.hashCode() : 0)) * 31;
         String status = this.getStatus();
         result = (result + (status != null ? status.hashCode() : 0)) * 31;
         String customerPhone = this.getCustomerPhone();
         return result + (customerPhone != null ? customerPhone.hashCode() : 0);
      }

      /**
       * Lists every field in declaration order after the DedicatedPickerOrder prefix; nested
       * values print through their own toString, and null fields print as "null".
       */
      @Override
      public String toString() {
         return "DedicatedPickerOrder(orderId=" + this.getOrderId() + ", items=" + this.getItems() + ", categories=" + this.getCategories() + ", customer=" + this.getCustomer() + ", comment=" + this.getComment() + ", realTotal=" + this.getRealTotal() + ", clientTotal=" + this.getClientTotal() + ", currency=" + this.getCurrency() + ", requireApproval=" + this.getRequireApproval() + ", flowType=" + this.getFlowType() + ", brandId=" + this.getBrandId() + ", placeId=" + this.getPlaceId() + ", courierName=" + this.getCourierName() + ", courierPhone=" + this.getCourierPhone() + ", totalWeight=" + this.getTotalWeight() + ", status=" + this.getStatus() + ", customerPhone=" + this.getCustomerPhone() + ")";
      }
   }

   /**
    * Same fields, checks and copy rules as DedicatedPickerOrder, but a separate final class, so
    * its equals accepts only CourierPickerOrder and its toString uses its own prefix.
    */
   public static final class CourierPickerOrder extends PickerOrder {
      /**
       * Non-null after construction; it leads the comparison chain in equals and the polynomial in
       * hashCode.
       */
      public final String orderId;
      /**
       * Kept as the caller's reference, not a copy, so mutating the source list after construction
       * changes this order's value.
       */
      public final List<PickerItemDto> items;
      public final Map<String, Category> categories;
      public final Customer customer;
      public final String comment;
      public final String realTotal;
      /**
       * Checked non-null, and reached only through getClientTotal, since the base class has no
       * getter for it.
       */
      public final String clientTotal;
      public final Currency currency;
      public final boolean requireApproval;
      public final String flowType;
      public final String brandId;
      /**
       * Primitive field with no null check needed; in copy$default it is replaced only when bit
       * 2048 is set.
       */
      public final int placeId;
      public final String courierName;
      public final String courierPhone;
      /**
       * Boxed and unchecked, so null is a valid value that prints as "null" and hashes as 0.
       */
      public final Integer totalWeight;
      public final String status;
      public final String customerPhone;

      /**
       * Rejects null for the same nine fields as DedicatedPickerOrder, all checked before any
       * assignment, so a failure leaves no partly built object.
       */
      public CourierPickerOrder(String orderId, List<PickerItemDto> items, Map<String, Category> categories, Customer customer, String comment, String realTotal, String clientTotal, Currency currency, boolean requireApproval, String flowType, String brandId, int placeId, String courierName, String courierPhone, Integer totalWeight, String status, String customerPhone) {
         // null selects PickerOrder's marker constructor, which ignores its argument.
         super(null);
         Intrinsics.checkParameterIsNotNull(orderId, "orderId");
         Intrinsics.checkParameterIsNotNull(items, "items");
         Intrinsics.checkParameterIsNotNull(categories, "categories");
         Intrinsics.checkParameterIsNotNull(customer, "customer");
         Intrinsics.checkParameterIsNotNull(clientTotal, "clientTotal");
         Intrinsics.checkParameterIsNotNull(currency, "currency");
         Intrinsics.checkParameterIsNotNull(flowType, "flowType");
         Intrinsics.checkParameterIsNotNull(status, "status");
         Intrinsics.checkParameterIsNotNull(customerPhone, "customerPhone");
         this.orderId = orderId;
         this.items = items;
         this.categories = categories;
         this.customer = customer;
         this.comment = comment;
         this.realTotal = realTotal;
         this.clientTotal = clientTotal;
         this.currency = currency;
         this.requireApproval = requireApproval;
         this.flowType = flowType;
         this.brandId = brandId;
         this.placeId = placeId;
         this.courierName = courierName;
         this.courierPhone = courierPhone;
         this.totalWeight = totalWeight;
         this.status = status;
         this.customerPhone = customerPhone;
      }

      @Override
      public String getBrandId() {
         return this.brandId;
      }

      @Override
      public Map<String, Category> getCategories() {
         return this.categories;
      }

      @Override
      public String getComment() {
         return this.comment;
      }

      @Override
      public String getCourierName() {
         return this.courierName;
      }

      @Override
      public String getCourierPhone() {
         return this.courierPhone;
      }

      @Override
      public Currency getCurrency() {
         return this.currency;
      }

      @Override
      public Customer getCustomer() {
         return this.customer;
      }

      @Override
      public String getCustomerPhone() {
         return this.customerPhone;
      }

      @Override
      public String getFlowType() {
         return this.flowType;
      }

      @Override
      public List<PickerItemDto> getItems() {
         return this.items;
      }

      @Override
      public String getOrderId() {
         return this.orderId;
      }

      @Override
      public int getPlaceId() {
         return this.placeId;
      }

      @Override
      public String getRealTotal() {
         return this.realTotal;
      }

      @Override
      public boolean getRequireApproval() {
         return this.requireApproval;
      }

      @Override
      public String getStatus() {
         return this.status;
      }

      @Override
      public Integer getTotalWeight() {
         return this.totalWeight;
      }

      /**
       * Only this class and DedicatedPickerOrder expose clientTotal, each through its own getter,
       * so a caller needs the concrete type.
       */
      public String getClientTotal() {
         return this.clientTotal;
      }

      /**
       * Mask bits map to parameters as in DedicatedPickerOrder: bit 1 for orderId, doubling for
       * each later parameter, up to 65536 for customerPhone. With mask 65535 every field except
       * customerPhone comes from order and customerPhone takes the passed value; with mask 0 every
       * passed argument is used unchanged.
       */
      public static PickerOrder.CourierPickerOrder copy$default(PickerOrder.CourierPickerOrder order, String orderId, List items, Map categories, Customer customer, String comment, String realTotal, String clientTotal, Currency currency, boolean requireApproval, String flowType, String brandId, int placeId, String courierName, String courierPhone, Integer totalWeight, String status, String customerPhone, int mask, Object unused) {
         if((mask & 1) != 0) {
            orderId = order.getOrderId();
         }

         if((mask & 2) != 0) {
            items = order.getItems();
         }

         if((mask & 4) != 0) {
            categories = order.getCategories();
         }

         if((mask & 8) != 0) {
            customer = order.getCustomer();
         }

         if((mask & 16) != 0) {
            comment = order.getComment();
         }

         if((mask & 32) != 0) {
            realTotal = order.getRealTotal();
         }

         if((mask & 64) != 0) {
            clientTotal = order.getClientTotal();
         }

         if((mask & 128) != 0) {
            currency = order.getCurrency();
         }

         if((mask & 256) != 0) {
            requireApproval = order.getRequireApproval();
         }

         if((mask & 512) != 0) {
            flowType = order.getFlowType();
         }

         if((mask & 1024) != 0) {
            brandId = order.getBrandId();
         }

         if((mask & 2048) != 0) {
            placeId = order.getPlaceId();
         }

         if((mask & 4096) != 0) {
            courierName = order.getCourierName();
         }

         if((mask & 8192) != 0) {
            courierPhone = order.getCourierPhone();
         }

         if((mask & 16384) != 0) {
            totalWeight = order.getTotalWeight();
         }

         if((mask & 32768) != 0) {
            status = order.getStatus();
         }

         if((mask & 65536) != 0) {
            customerPhone = order.getCustomerPhone();
         }

         // Ends through copy, so the merged values pass the nine null checks before the new
         // CourierPickerOrder is built.
         return order.copy(orderId, items, categories, customer, comment, realTotal, clientTotal, currency, requireApproval, flowType, brandId, placeId, courierName, courierPhone, totalWeight, status, customerPhone);
      }

      /**
       * The original is never modified; a changed field is expressed by building a new order
       * through the constructor.
       */
      public final PickerOrder.CourierPickerOrder copy(String orderId, List<PickerItemDto> items, Map<String, Category> categories, Customer customer, String comment, String realTotal, String clientTotal, Currency currency, boolean requireApproval, String flowType, String brandId, int placeId, String courierName, String courierPhone, Integer totalWeight, String status, String customerPhone) {
         Intrinsics.checkParameterIsNotNull(orderId, "orderId");
         Intrinsics.checkParameterIsNotNull(items, "items");
         Intrinsics.checkParameterIsNotNull(categories, "categories");
         Intrinsics.checkParameterIsNotNull(customer, "customer");
         Intrinsics.checkParameterIsNotNull(clientTotal, "clientTotal");
         Intrinsics.checkParameterIsNotNull(currency, "currency");
         Intrinsics.checkParameterIsNotNull(flowType, "flowType");
         Intrinsics.checkParameterIsNotNull(status, "status");
         Intrinsics.checkParameterIsNotNull(customerPhone, "customerPhone");
         return new PickerOrder.CourierPickerOrder(orderId, items, categories, customer, comment, realTotal, clientTotal, currency, requireApproval, flowType, brandId, placeId, courierName, courierPhone, totalWeight, status, customerPhone);
      }

      /**
       * Returns true at once for the same reference. Otherwise it needs a CourierPickerOrder and
       * compares all seventeen fields in declaration order, object fields with null-safe
       * Intrinsics.areEqual and the boolean and int with ==, stopping at the first mismatch.
       */
      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof PickerOrder.CourierPickerOrder) {
               PickerOrder.CourierPickerOrder order = (PickerOrder.CourierPickerOrder)other;
               if(Intrinsics.areEqual(this.getOrderId(), order.getOrderId()) && Intrinsics.areEqual(this.getItems(), order.getItems()) && Intrinsics.areEqual(this.getCategories(), order.getCategories()) && Intrinsics.areEqual(this.getCustomer(), order.getCustomer()) && Intrinsics.areEqual(this.getComment(), order.getComment()) && Intrinsics.areEqual(this.getRealTotal(), order.getRealTotal()) && Intrinsics.areEqual(this.getClientTotal(), order.getClientTotal()) && Intrinsics.areEqual(this.getCurrency(), order.getCurrency()) && this.getRequireApproval() == order.getRequireApproval() && Intrinsics.areEqual(this.getFlowType(), order.getFlowType()) && Intrinsics.areEqual(this.getBrandId(), order.getBrandId()) && this.getPlaceId() == order.getPlaceId() && Intrinsics.areEqual(this.getCourierName(), order.getCourierName()) && Intrinsics.areEqual(this.getCourierPhone(), order.getCourierPhone()) && Intrinsics.areEqual(this.getTotalWeight(), order.getTotalWeight()) && Intrinsics.areEqual(this.getStatus(), order.getStatus()) && Intrinsics.areEqual(this.getCustomerPhone(), order.getCustomerPhone())) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      /**
       * Uses the same base-31 scheme as DedicatedPickerOrder, so the two variants can hash alike
       * even though equals never matches across them. For example, if orderId hashed to 1 and
       * items to 0, the first two steps give (1 * 31 + 0) * 31 = 961.
       */
      @Override
      public int hashCode() {
         String orderId = this.getOrderId();
         int result = (orderId != null ? orderId.hashCode() : 0) * 31;
         List<PickerItemDto> items = this.getItems();
         result = (result + (items != null ? items.hashCode() : 0)) * 31;
         Map<String, Category> categories = this.getCategories();
         result = (result + (categories != null ? categories.hashCode() : 0)) * 31;
         Customer customer = this.getCustomer();
         result = (result + (customer != null ? customer.hashCode() : 0)) * 31;
         String comment = this.getComment();
         result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
         String realTotal = this.getRealTotal();
         result = (result + (realTotal != null ? realTotal.hashCode() : 0)) * 31;
         String clientTotal = this.getClientTotal();
         result = (result + (clientTotal != null ? clientTotal.hashCode() : 0)) * 31;
         Currency currency = this.getCurrency();
         result = (result + (currency != null ? currency.hashCode() : 0)) * 31;
         result = (result + (this.getRequireApproval() ? 1 : 0)) * 31;
         String flowType = this.getFlowType();
         result = (result + (flowType != null ? flowType.hashCode() : 0)) * 31;
         String brandId = this.getBrandId();
         result = (result + (brandId != null ? brandId.hashCode() : 0)) * 31;
         result = (result + this.getPlaceId()) * 31;
         String courierName = this.getCourierName();
         result = (result + (courierName != null ? courierName.hashCode() : 0)) * 31;
         String courierPhone = this.getCourierPhone();
         result = (result + (courierPhone != null ? courierPhone.hashCode() : 0)) * 31;
         Integer totalWeight = this.getTotalWeight();
         result = (result + (totalWeight != null ? totalWeight.hashCode() : 0)) * 31;
         String status = this.getStatus();
         result = (result + (status != null ? status.hashCode() : 0)) * 31;
         String customerPhone = this.getCustomerPhone();
         // The last field is added without the trailing multiply, which ends the polynomial.
         return result + (customerPhone != null ? customerPhone.hashCode() : 0);
      }

      /**
       * Lists all seventeen fields in declaration order under the CourierPickerOrder prefix; this
       * prefix is the only visible difference from DedicatedPickerOrder's output.
       */
      @Override
      public String toString() {
         return "CourierPickerOrder(orderId=" + this.getOrderId() + ", items=" + this.getItems() + ", categories=" + this.getCategories() + ", customer=" + this.getCustomer() + ", comment=" + this.getComment() + ", realTotal=" + this.getRealTotal() + ", clientTotal=" + this.getClientTotal() + ", currency=" + this.getCurrency() + ", requireApproval=" + this.getRequireApproval() + ", flowType=" + this.getFlowType() + ", brandId=" + this.getBrandId() + ", placeId=" + this.getPlaceId() + ", courierName=" + this.getCourierName() + ", courierPhone=" + this.getCourierPhone() + ", totalWeight=" + this.getTotalWeight() + ", status=" + this.getStatus() + ", customerPhone=" + this.getCustomerPhone() + ")";
      }
   }
}
