/*
 * Binds fragment_cheque_unloaded, the receipt scanning screen, to ReceiptScanBinding. Its views
 * are a barcode scanner view, manual-entry and back buttons, the camera container, error text,
 * four status images and a progress bar with its text. The thirteen views are found once by id
 * when the binding is built, and the instance is then stored on the root. No variables are bound,
 * so all later work is setting and clearing one dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.features.picker.ui.barcodereader.BarcodeScannerView;

/**
 * Binds the layout fragment_cheque_unloaded.
 */
public class FragmentChequeUnloadedBindingImpl extends ReceiptScanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_scanner, 1);
        sViewsWithIds.put(R.id.button_add_manually, 2);
        sViewsWithIds.put(R.id.button_back, 3);
        sViewsWithIds.put(R.id.camera_container, 4);
        sViewsWithIds.put(R.id.container_scan_error, 5);
        sViewsWithIds.put(R.id.iv_receipt_status_off, 6);
        sViewsWithIds.put(R.id.iv_receipt_status_pending, 7);
        sViewsWithIds.put(R.id.iv_status_alert, 8);
        sViewsWithIds.put(R.id.iv_stopped, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.progress_text, 11);
        sViewsWithIds.put(R.id.text_scan_barcode, 12);
        // Thirteen ids take slots 1 to 13 and the LinearLayout root takes slot 0, which gives the
        // size 14 used in the constructor below.
        sViewsWithIds.put(R.id.text_scan_error, 13);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentChequeUnloadedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example, the returned array holds the BarcodeScannerView at bindings[1] and the scan
        // error text at bindings[13]. A slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentChequeUnloadedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the base constructor's parameters. Here that order matches
        // the id table slot for slot, 1 to 13, so a new id must be added in both places in step.
        super(bindingComponent, root, 0
            , (BarcodeScannerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1, the only flag this binding has, overwriting the all-ones start value.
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
        variableSet = false;
        // No variable exists in this layout, so every id gets false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are only cleared because there is nothing to apply; this drops
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
