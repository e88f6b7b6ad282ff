package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One picked item as the cart sends it: the item id and the picked count.
 */
public final class CartPickerItem {
    @SerializedName("id")
    public final String id;

    @SerializedName("count")
    public final int count;

    public CartPickerItem(PickedItem pickedItem) {
        this.id = pickedItem.getItem().getId();
        this.count = pickedItem.getPicked();
    }
}
