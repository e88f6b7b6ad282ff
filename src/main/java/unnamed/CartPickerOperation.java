package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The picked cart of an order with the revision it was based on; the server answers with the new
 * revision, and with 409 when the revision is stale.
 */
public final class CartPickerOperation {
    @SerializedName("items")
    private final List<CartPickerItem> items;

    @SerializedName("revision")
    private final Integer revision;

    public CartPickerOperation(List<CartPickerItem> items, Integer revision) {
        this.items = items;
        this.revision = revision;
    }

    public final List<CartPickerItem> getItems() {
        return this.items;
    }

    public final Integer getRevision() {
        return this.revision;
    }
}
