/*
 * Carries an old and a new item list with an optional DiffHelper.Result and replays the change to
 * an UpdateCallback. With a result, that result does the dispatching; without one, only removal or
 * insertion of a whole list at position 0 is reported.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class ItemListDiff {

    public final List<? extends ItemModel<?>> oldItems;
    public final List<? extends ItemModel<?>> newItems;
    public final DiffHelper.Result diffResult;

    public ItemListDiff(List<? extends ItemModel<?>> oldItems, List<? extends ItemModel<?>> newItems, DiffHelper.Result diffResult) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.diffResult = diffResult;
    }

    public static ItemListDiff ofRemoved(List<? extends ItemModel<?>> old) {
        return new ItemListDiff(old, Collections.emptyList(), null);
    }

    public static ItemListDiff ofAdded(List<? extends ItemModel<?>> added) {
        return new ItemListDiff(Collections.emptyList(), added, null);
    }

    public static ItemListDiff ofUnchanged(List<? extends ItemModel<?>> same) {
        // A null list becomes empty, and both sides share one list, so a dispatch without a result
        // reports nothing.
        same = same != null ? same : Collections.emptyList();
        return new ItemListDiff(same, same, null);
    }

    public static ItemListDiff of(List<? extends ItemModel<?>> oldItems, List<? extends ItemModel<?>> newItems, DiffHelper.Result diffResult) {
        return new ItemListDiff(oldItems, newItems, diffResult);
    }

    public void dispatchToAdapter(RecyclerView.g adapter) {
        // The argument is wrapped in an AdapterUpdateCallback and sent down the same path as
        // dispatchTo.
        dispatchTo(new AdapterUpdateCallback(adapter));
    }

    public void dispatchTo(UpdateCallback callback) {
        // With no result, nothing is reported when both lists are empty or both are non-empty.
        if (this.diffResult != null) {
            this.diffResult.dispatchTo(callback);
        } else if (newItems.isEmpty() && !oldItems.isEmpty()) {
            // For 3 old items and no new ones, this reports onRemoved(0, 3).
            callback.onRemoved(0, oldItems.size());
        } else if (!newItems.isEmpty() && oldItems.isEmpty()) {
            callback.onInserted(0, newItems.size());
        }
    }
}
