package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Item search within an order: by category, by a barcode or vendor code query, or both.
 */
public final class PickerItemsRequest {
    @SerializedName("eats_id")
    public final String orderId;

    @SerializedName("category_id")
    public final String categoryId;

    @SerializedName("query")
    public final String query;

    public PickerItemsRequest(String orderId, String categoryId, String query) {
        this.orderId = orderId;
        this.categoryId = categoryId;
        this.query = query;
    }
}
