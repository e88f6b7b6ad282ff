/*
 * An analytics event named picker.item_not_found. It carries an order id, an item id and the
 * isScanned flag as parameters.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The item search found nothing for the code typed in.
 */
public final class ItemNotFound implements AnalyticsEvent {
    public final String orderId;
    public final String itemId;
    public final boolean isScanned;

    /**
     * Unlike the other picker events, this takes the ids as plain strings instead of an item
     * object.
     */
    public ItemNotFound(String orderId, String itemId, boolean isScanned) {
        this.orderId = orderId;
        this.itemId = itemId;
        this.isScanned = isScanned;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Each value goes into the map as given. isScanned is boxed as Boolean.
        return MapsKt.mapOf(TuplesKt.to("orderId", this.orderId), TuplesKt.to("itemId", this.itemId), TuplesKt.to("isScanned", Boolean.valueOf(this.isScanned)));
    }

    @Override
    public String getTitle() {
        return "picker.item_not_found";
    }
}
