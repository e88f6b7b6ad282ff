/*
 * Shows a ShiftData in a rack row: the title and subtitle go to their text views, and the count,
 * turned into a string, goes to the index view. All seven views are found by id and given to the
 * ShiftBinding superclass, with the root ConstraintLayout as containerLayout. setShiftData sets
 * flag 0x1 and invalidateAll sets 0x2. Either flag makes executeBindings rewrite all three texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.R;

/**
 * Binds the layout item_rack: the name, code and package count of one rack of the packing sheet.
 */
public class ItemRackBindingImpl extends ShiftBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6 in the order the constructor passes them on. Slot 0 is the
        // root, so mapBindings is given 7.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
        sViewsWithIds.put(R.id.date_view, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.index_view, 6);
    }


    public ItemRackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        // containerLayout is the root view, taken from slot 0.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 22 is the shift data, and its value must be a ShiftData or null, or the cast throws
        // ClassCastException.
        if (22 == variableId) {
            setShiftData((ShiftData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShiftData(ShiftData shiftData) {
        this.shiftData = shiftData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShiftData shiftData = this.shiftData;
        String shiftDataTitle = null;
        String shiftDataSubtitle = null;
        String shiftDataCount = null;
        // A null ShiftData leaves all three texts null. Otherwise String.valueOf turns the count
        // into text, so a count of 12 shows as "12".
        if ((dirtyFlags & 0x3L) != 0) {
            if (shiftData != null) {
                shiftDataTitle = shiftData.getTitle();
                shiftDataSubtitle = shiftData.getSubtitle();
                shiftDataCount = String.valueOf(shiftData.getCount());
            }
        }
        // Only the title, subtitle and index views are written. The date, image and status views
        // keep whatever the layout or other code gives them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, shiftDataTitle);
            TextViewBindingAdapter.setText(this.subtitleView, shiftDataSubtitle);
            TextViewBindingAdapter.setText(this.indexView, shiftDataCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftData
        flag 1 (0x2L): null
    flag mapping end*/
}
