package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for a list screen. Every view is stored exactly as passed in, and the first three
 * arguments go to ViewDataBinding.
 */
public abstract class ScreenBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final ProgressBar progress;

    public final TextView title;

    public final View divider;

    public final Toolbar toolbar;


    public ScreenBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, View divider, TextView title, ProgressBar progress, RecyclerView recyclerView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.divider = divider;
        this.title = title;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
