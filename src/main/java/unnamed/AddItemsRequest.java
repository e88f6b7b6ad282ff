/*
 * Gson body whose one field serializes under "items"; the list is stored as given, without a copy.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AddItemsRequest {
    @SerializedName("items")
    public final List<QuantityRequest> items;

    public AddItemsRequest(List<QuantityRequest> items) {
        this.items = items;
    }
}
