/*
 * Gson fills items from the response's "items" array; the list stays null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ReplaceItemResponse {
    @SerializedName("items")
    private List<PickerOrderResponse.Item> items;

    public final List<PickerOrderResponse.Item> getItems() {
        return this.items;
    }
}
