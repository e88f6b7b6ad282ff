/*
 * Fills a rack row from a RackViewModel: the rack name, the cell text and the package text each go
 * to one text view. bindRack is the only way to set the model, because setVariable refuses every
 * id. It sets flag 0x1 and requests a rebind without notifying property observers. executeBindings
 * then rewrites all three texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.mimezo.courier.R;

/**
 * Binds the layout item_rack_model: a rack's name, its cells and its packet count.
 */
public class ItemRackModelBindingImpl extends RackItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title, subtitle and footer take slots 1 to 3, with the root at slot 0.
        sViewsWithIds.put(R.id.rack_title, 1);
        sViewsWithIds.put(R.id.rack_subtitle, 2);
        sViewsWithIds.put(R.id.rack_footer, 3);
    }

    /**
     * Bit 0x1: a new rack model; 0x2: invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemRackModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemRackModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        // This replaces the all-ones start value with 0x2 and schedules the first pass.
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
            // The method returns inside the lock, so the flags are read under the same lock their
            // writers hold.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void bindRack(RackViewModel rackViewModel) {
        this.rackViewModel = rackViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RackViewModel model = this.rackViewModel;
        // Each getter is guarded on its own, so a null model clears all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, model != null ? model.getRackName() : null);
            TextViewBindingAdapter.setText(this.subtitleText, model != null ? model.getCellText() : null);
            TextViewBindingAdapter.setText(this.footerText, model != null ? model.getPackageText() : null);
        }
    }
}
