/*
 * Data binding for a progress layout with top text, a progress bar and bottom text. Its only input
 * is the string provider inherited from the parent binding. Each pass resolves the top text from
 * that provider and makes the bar and the bottom text visible.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressStateBinding extends ProgressStateLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;

    public ProgressStateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 the top text, 2 the progress bar and
        // 3 the bottom text, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProgressStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bottomText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidation that arrives mid-pass
        // then sets fresh flags and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceStringProvider currentProvider = this.stringProvider;
        CharSequence topString = null;

        // topString stays null when there is no provider, and that null is what gets set on the
        // top text.
        if ((dirtyFlags & 0x3L) != 0 && currentProvider != null) {
            topString = currentProvider.getString(getRoot().getContext());
        }
        // 0x3 covers both flag bits, so the initial -1 and invalidateAll()'s value of 2 each reach this
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is forced to VISIBLE on every pass, which undoes any change made to these
            // views outside the binding.
            this.bottomText.setVisibility(android.view.View.VISIBLE);
            this.progressBar.setVisibility(android.view.View.VISIBLE);
            TextViewBindingAdapter.setText(this.topText, topString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which is inside the 0x3 mask that executeBindings() checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

}
