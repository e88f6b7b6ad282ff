/*
 * Binds a LocationInfo to a row's time and coordinates text views. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings reads and clears the flags under a lock. When either bit is set, it writes both
 * texts, and it writes null to both when no model is set. The icon view is only looked up and is
 * never bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PickerItemBindingImpl extends PickerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at index 3; the text views at indexes 1 and 2 are found by
        // their binding tags.
        sViewsWithIds.put(R.id.icon_view, 3);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public PickerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 views in all: the root, the time, the coordinates and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these views are cleared once they are mapped.
        this.time.setTag(null);
        this.coordinates.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewrite both texts even if no model was ever
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR_VIEW_MODEL returns false and leaves the model unchanged.
        if (BR_VIEW_MODEL == variableId) {
            setViewModel((LocationInfo) variable);
            return true;
        }
        return false;
    }

    private static final int BR_VIEW_MODEL = 1;

    @Override
    public void setViewModel(LocationInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String time = null;
        String coordinates = null;
        LocationInfo viewModel = mViewModel;
        // 0x3 covers both bits: flags of 0x2 after invalidateAll or 0x1 after setViewModel both
        // pass, and only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model clears both texts rather than leaving the previous row's values.
            if (viewModel != null) {
                time = viewModel.getFormattedTime();
                coordinates = viewModel.getCoordinates();
            }
            TextViewBindingAdapter.setText(this.time, time);
            TextViewBindingAdapter.setText(this.coordinates, coordinates);
        }
    }
}
