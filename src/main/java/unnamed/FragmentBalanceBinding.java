package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the balance screen (fragment_balance): the history list, the first-load progress and
 * the progress shown while the next page loads.
 */
public abstract class FragmentBalanceBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final ProgressBar progress;
    public final ProgressBar loadMoreProgress;

    public FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler, ProgressBar progress, ProgressBar loadMoreProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.progress = progress;
        this.loadMoreProgress = loadMoreProgress;
    }
}
