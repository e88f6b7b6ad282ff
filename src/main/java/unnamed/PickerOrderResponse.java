/*
 * Holds a picker order as Gson reads it from JSON, with each field filled by reflection under the
 * key its SerializedName gives, since none of the classes has setters or a constructor with
 * arguments. The outer object wraps the order under the key order. The order nests lists of rack
 * ids, categories and items, and each item carries its barcodes. Fields whose key is absent keep
 * the Java defaults: null for objects, lists and the boxed total weight, 0 for ints and false for
 * booleans.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.mimezo.courier.model.order.Currency;

/**
 * A picker order as the server gives it, before PickerModelMapper turns it into a PickerOrder.
 */
public final class PickerOrderResponse {
    @SerializedName("order")
    private Order order;

    /**
     * Returns null when the JSON has no order key, so callers check it before reading any field.
     */
    public final Order getOrder() {
        return this.order;
    }

    public static final class Order {
        /**
         * The order id is read from the key eats_id, not id.
         */
        @SerializedName("eats_id")
        private String id;
        @SerializedName("status")
        private String status;
        /**
         * A missing place_id leaves 0, which looks the same here as a real 0.
         */
        @SerializedName("place_id")
        private int placeId;
        @SerializedName("flow_type")
        private String flowType;
        @SerializedName("brand_id")
        private String brandId;
        /**
         * Absent or null in the JSON, this reads as false.
         */
        @SerializedName("require_approval")
        private boolean requireApproval;
        @SerializedName("comment")
        private String comment;
        /**
         * Totals and prices are kept as the server's text; this class parses none of them.
         */
        @SerializedName("real_total")
        private String realTotal;
        @SerializedName("client_total")
        private String clientTotal;
        @SerializedName("currency")
        private Currency currency;
        /**
         * Boxed, so a missing weight stays null rather than 0, and unboxing it without a check
         * throws.
         */
        @SerializedName("total_weight")
        private Integer totalWeight;
        @SerializedName("customer_phone")
        private String customerPhone;
        @SerializedName("courier_name")
        private String courierName;
        @SerializedName("courier_phone")
        private String courierPhone;
        /**
         * Each list is null, not empty, when its key is absent.
         */
        @SerializedName("rack_ids")
        private List<Integer> rackIds;
        @SerializedName("categories")
        private List<CategoryPayload> categories;
        @SerializedName("items")
        private List<Item> items;

        public final String getId() {
            return this.id;
        }

        public final String getStatus() {
            return this.status;
        }

        public final int getPlaceId() {
            return this.placeId;
        }

        public final String getFlowType() {
            return this.flowType;
        }

        public final String getBrandId() {
            return this.brandId;
        }

        public final boolean getRequireApproval() {
            return this.requireApproval;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getRealTotal() {
            return this.realTotal;
        }

        public final String getClientTotal() {
            return this.clientTotal;
        }

        public final Currency getCurrency() {
            return this.currency;
        }

        public final Integer getTotalWeight() {
            return this.totalWeight;
        }

        public final String getCustomerPhone() {
            return this.customerPhone;
        }

        public final String getCourierName() {
            return this.courierName;
        }

        public final String getCourierPhone() {
            return this.courierPhone;
        }

        public final List<Integer> getRackIds() {
            return this.rackIds;
        }

        public final List<CategoryPayload> getCategories() {
            return this.categories;
        }

        public final List<Item> getItems() {
            return this.items;
        }
    }

    /**
     * A category as an id and a name, both strings, each null when absent.
     */
    public static final class CategoryPayload {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }
    }

    /**
     * An order item; weighted items give their quantity in grams.
     */
    public static final class Item {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("category_id")
        private String categoryId;
        /**
         * An absent quantity reads as 0, the same as an item with a count of zero.
         */
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("price")
        private String price;
        /**
         * Read from is_weighted; its getter is isWeighted rather than getIsWeighted.
         */
        @SerializedName("is_weighted")
        private boolean isWeighted;
        @SerializedName("barcodes")
        private List<String> barcodes;
        @SerializedName("vendor_code")
        private String vendorCode;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final String getPrice() {
            return this.price;
        }

        public final boolean isWeighted() {
            return this.isWeighted;
        }

        public final List<String> getBarcodes() {
            return this.barcodes;
        }

        public final String getVendorCode() {
            return this.vendorCode;
        }
    }
}
