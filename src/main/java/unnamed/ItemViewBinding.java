/*
 * Data-binding class for a row showing an image badge, a status title, an order title, a time line
 * and a position count, all driven by one OrderStatusPresenter. setViewModel and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears those flags,
 * reads every value from the presenter in one pass and pushes them to the views. It also wires the
 * root's click to the presenter through a reusable listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemViewBinding extends OrderInfoBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public PresenterClickListener clickListener;
    /**
     * Starts with all bits set, so nothing is treated as clean before the first pass; the
     * constructor then overwrites it with 2 through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;

    public ItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views from root into an array; index 0 is the root layout and
        // indexes 1 to 5 are the child views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        // Tags set in the layout to locate views are cleared once the views have been mapped.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.constraintRoot = (ConstraintLayout)bindings[0];
        this.constraintRoot.setTag(null);
        this.countView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(OrderStatusPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of the view-model property, then schedules executeBindings.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Flags are read and reset under the lock, so a change arriving during the rebind sets
            // a fresh bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        OrderStatusPresenter presenter = this.viewModel;
        String countText;
        Drawable titleDrawable;
        String priceText;
        Typeface priceTypeface;
        String titleText;
        // These defaults apply when the presenter is null: texts, drawables, typefaces and the
        // click listener become null, colors become 0, and visibilities become 0, which is
        // View.VISIBLE.
        int imageVisibility = 0;
        int titleVisibility = 0;
        int subtitleTextColor = 0;
        int priceTextColor = 0;
        int countVisibility = 0;
        Drawable countDrawable = null;
        Typeface subtitleTypeface = null;
        int titleTextColor = 0;
        String subtitleText = null;
        PresenterClickListener rootClickListener = null;
        // Bit 0 marks a new view model, bit 1 a full rebind.
        if (((dirty & 3L) != 0L) && (presenter != null)) {
            final Context context = this.getRoot().getContext();

            priceTextColor = presenter.getTextColor(context);
            titleVisibility = presenter.getEmptyVisibility();
            priceText = presenter.getTimeText(context);
            subtitleTextColor = presenter.getTitleColor(context);
            countVisibility = presenter.getEmptyVisibility();
            titleDrawable = presenter.getIcon(context);
            priceTypeface = presenter.getStatusFont(context);
            titleText = presenter.getStatusText(context);
            subtitleText = presenter.getOrderTitle();
            countDrawable = presenter.getBackground(context);
            imageVisibility = presenter.getNewBadgeVisibility();
            subtitleTypeface = presenter.getTitleFont(context);
            titleTextColor = presenter.getStatusColor(context);
            countText = presenter.getPosition();
            // One listener instance is created lazily and rebound to each new presenter rather
            // than allocated on every pass.
            PresenterClickListener l = this.clickListener;
            if (l == null) {
                l = new PresenterClickListener();
                this.clickListener = l;
            }

            rootClickListener = l.bindTo(presenter);
        } else {
            priceTypeface = null;
            countText = null;
            priceText = null;
            titleText = null;
            titleDrawable = null;
        }

        // Views are touched only when bit 0 or bit 1 is set, so a pass with neither bit set leaves
        // them as they are.
        if ((dirty & 3L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleVisibility);
            this.titleView.setTextColor(titleTextColor);
            TextViewBindingAdapter.setDrawableStart(this.titleView, titleDrawable);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setTextColor(subtitleTextColor);
            ViewBackgroundAdapter.setTypeface(this.subtitleView, subtitleTypeface);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            this.priceView.setTextColor(priceTextColor);
            ViewBackgroundAdapter.setTypeface(this.priceView, priceTypeface);
            this.constraintRoot.setOnClickListener(rootClickListener);
            TextViewBindingAdapter.setDrawableStart(this.countView, countDrawable);
            TextViewBindingAdapter.setText(this.countView, countText);
            this.countView.setVisibility(countVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces a full rebind even if no view model has been set yet.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public static class PresenterClickListener implements View.OnClickListener {
        public OrderStatusPresenter viewModel;

        public PresenterClickListener bindTo(OrderStatusPresenter presenter) {
            viewModel = presenter;
            // Returns null for a null presenter, so the root's click handler is cleared when there
            // is no presenter.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClick(view);
        }
    }
}
