/*
 * Holds one page of balance entries as parsed by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the balance history.
 */
public final class BalanceResponse {
    @SerializedName("items")
    public List<BalanceEntry> items = new ArrayList<>();

    public List<BalanceEntry> getItems() {
        // Gson can set the field to null when the JSON has a null items value; the getter then
        // returns an empty list.
        return items != null ? items : new ArrayList<>();
    }
}
