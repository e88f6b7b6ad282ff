/*
 * Data binding implementation for block_barcode_scanner that only locates the layout's views. The
 * static table maps each view id to a slot in the bindings array, and the constructor casts slots
 * 1 to 11 into the BlockScannerBinding fields. The layout has no variables or observed fields, so
 * setVariable refuses every id and executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.features.picker.ui.barcodereader.BarcodeScannerView;

/**
 * Binds the layout block_barcode_scanner.
 */
public class BlockBarcodeScannerBindingImpl extends BlockScannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor; slot 0 is the
        // root LinearLayout and is not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_view, 1);
        sViewsWithIds.put(R.id.button_add_manually, 2);
        sViewsWithIds.put(R.id.button_cancel, 3);
        sViewsWithIds.put(R.id.camera_frame_bottom_left, 4);
        sViewsWithIds.put(R.id.camera_frame_bottom_right, 5);
        sViewsWithIds.put(R.id.camera_frame_top_left, 6);
        sViewsWithIds.put(R.id.camera_frame_top_right, 7);
        sViewsWithIds.put(R.id.container_scan_error, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.text_scan_barcode, 10);
        sViewsWithIds.put(R.id.text_scan_error, 11);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public BlockBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BlockBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing in this layout is watched.
        super(bindingComponent, root, 0
            , (BarcodeScannerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the single flag in the mapping below; any non-zero value makes
            // hasPendingBindings report pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variable, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; there are no expressions to apply
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
