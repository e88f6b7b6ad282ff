/*
 * Request body written by Gson under the keys replaced_item_id and items; the constructor stores
 * both values as given, without checks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Replaces the order item replacedItemId by the given items.
 */
public final class ReplaceItemsRequest {
    @SerializedName("replaced_item_id")
    public final String replacedItemId;

    @SerializedName("items")
    public final List<QuantityRequest> items;

    public ReplaceItemsRequest(String replacedItemId, List<QuantityRequest> items) {
        this.replacedItemId = replacedItemId;
        this.items = items;
    }
}
