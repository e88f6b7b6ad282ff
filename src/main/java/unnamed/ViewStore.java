/*
 * Holds four lookups of views: transition values per view, and views by integer id, by long item
 * id and by string name.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewStore {
    public final ArrayMap<View, TransitionValues> transitionMap = new ArrayMap<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final LongSparseArray<View> itemIdViews = new LongSparseArray<>();
    public final ArrayMap<String, View> nameViews = new ArrayMap<>();
}
