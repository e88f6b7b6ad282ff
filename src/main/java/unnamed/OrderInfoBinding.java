/*
 * Data binding for a status row that maps an OrderStatusFormatter to the row's icon background,
 * title, label, time text, colors and visibility. setInfo and invalidateAll set dirty bits.
 * executeBindings snapshots and clears them and writes every bound view once either bit is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderInfoBinding extends ItemContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These ids fill slots 5 to 7 of the eight-slot bindings array passed to the superclass.
        VIEW_IDS.put(2131362150, 5);
        VIEW_IDS.put(2131362182, 6);
        VIEW_IDS.put(2131362630, 7);
    }

    // views
    public final FrameLayout frameContainer;
    // dirty flags: 0x1 info, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        this.iconContainer.setTag(null);
        this.titleView.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.labelView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInfo(OrderStatusFormatter Info) {
        // Sets only the info bit; the pass uses whatever this.info holds when it runs.
        this.info = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setInfo racing the pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        OrderStatusFormatter info = this.info;
        int titleColor = 0;
        Drawable statusIcon = null;
        // Example: setInfo alone gives 0x1 & 0x3 = 1, and invalidateAll gives 0x2 & 0x3 = 2;
        // either one binds.
        long infoFlags = dirtyFlags & 0x3L;
        int timeColor;
        String timeText;
        int infoVisibility;
        String statusLabel;
        String title;

        if (infoFlags != 0 && info != null) {
            // The getters that take a context all receive the root view's context.
            infoVisibility = info.getVisibility();
            timeColor = info.getTimeTextColor(getRoot().getContext());
            title = info.getTitle(getRoot().getContext());
            timeText = info.getTimeText(getRoot().getContext());
            statusLabel = info.getStatusLabel(getRoot().getContext());
            titleColor = info.getTextColor(getRoot().getContext());
            statusIcon = info.getStatusIcon(getRoot().getContext());
        } else {
            title = null;
            statusLabel = null;
            timeText = null;
            timeColor = 0;
            infoVisibility = 0;
        }
        if (infoFlags != 0) {
            BackgroundBindingAdapters.setBackground(this.iconContainer, statusIcon);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.labelView, statusLabel);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            this.timeView.setTextColor(timeColor);
            this.timeView.setVisibility(infoVisibility);
        }
    }
}
