/*
 * Binds a MultideliveryItem to a five-view layout. setOrder stores the order, sets dirty bit 0 and
 * asks for a rebind. executeBindings copies the order's subtitle, detail and title, along with two
 * visibilities, onto three text views. The constructor marks everything dirty, so the first pass
 * runs even without an order, in which case the texts are cleared.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderInfoBinding3 extends OrderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // No included layouts are used; the single sparse key routes its view to slot 4, which is
        // cast as the image view.
        INCLUDES = null;
        (SPARSE_VIEW_IDS = new SparseIntArray()).put(2131362430, 4);
    }

    public OrderInfoBinding3(final DataBindingComponent bindingComponent, final View view) {
        // The array has 5 slots, 0 to 4, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, OrderInfoBinding3.INCLUDES, OrderInfoBinding3.SPARSE_VIEW_IDS));
    }

    public OrderInfoBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Zero observable fields, matching onFieldChange, which returns false for every field.
        super(bindingComponent, view, 0, (TextView) array[2], (TextView) array[3], (TextView) array[1], (AppCompatImageView) array[4]);
        // All bits start set until invalidateAll() narrows the flags to 2.
        this.dirtyFlags = -1;
        this.orderNumber.setTag(null);
        this.status.setTag(null);
        this.weight.setTag(null);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setOrder that lands after this keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The order is read once into a local, so all the getters use the same object.
        final MultideliveryItem order = this.order;
        int subtitleVisibility = 0;
        String subtitle = null;
        // Bit 0 comes from setOrder and bit 1 from invalidateAll(); either one rebinds every view.
        final long changed = dirtyFlags & 0x3L;
        int detailVisibility;
        String title;
        String detail;
        // With a set bit but no order, the texts become null and both visibilities 0, which is
        // View.VISIBLE.
        if (changed != 0L && order != null) {
            detail = order.getDetail();
            subtitle = order.getSubtitle();
            title = order.getTitle();
            detailVisibility = order.getDetailVisibility();
            subtitleVisibility = order.getSubtitleVisibility();
        } else {
            detail = null;
            title = null;
            detailVisibility = 0;
        }
        // The view fields do not follow the data names: orderNumber shows the subtitle, status
        // shows the detail and weight shows the title.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.orderNumber, subtitle);
            this.orderNumber.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.status, detail);
            this.status.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.weight, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings(), and again after each setOrder() or
            // invalidateAll().
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, which is enough for the next pass to rebind every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setOrder(final MultideliveryItem multideliveryItem) {
        // The field is stored before bit 0 is set, so the next executeBindings() reads the new order.
        this.order = multideliveryItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the order must be set through setOrder().
        return false;
    }
}
