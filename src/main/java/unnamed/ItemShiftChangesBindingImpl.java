/*
 * Shows one shift change: the start point name and the shift's time range before and after the
 * change go to three tagged text views. The approve and decline buttons are found by id and given
 * to the superclass. setData stores the ShiftChangeItem, sets flag 0x1, notifies observers and
 * asks for a rebind, while invalidateAll sets 0x2. Either flag makes executeBindings rebuild all
 * three strings from the change attributes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.R;

/**
 * Binds the layout item_shift_changes: the changed shift's start point, its times before and after
 * the change, and the approve and decline buttons.
 */
public class ItemShiftChangesBindingImpl extends ItemShiftChangesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons take slots 4 and 5, after the root at 0 and the three tagged text views at 1
        // to 3, so the array holds 6.
        sViewsWithIds.put(R.id.approve_button, 4);
        sViewsWithIds.put(R.id.decline_button, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemShiftChangesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemShiftChangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Id 2 is the shift change item; every other id returns false.
        if (2 == variableId) {
            setData((ShiftChangeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(ShiftChangeItem data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        ShiftChangeItem data = this.data;
        String newStartPointName = null;
        String oldTimeRange = null;
        String newTimeRange = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null shift change gives null attributes, and then all three texts
            // are cleared.
            CourierShiftChangesAttributes attributes = data != null && data.getShiftChange() != null ? data.getShiftChange().getAttributes() : null;
            if (attributes != null) {
                // The new start point's location name is used first. If the new point or its
                // location is null, the old one's name is used instead, and if both are missing
                // the text stays null.
                if (attributes.getNewStartPoint() != null && attributes.getNewStartPoint().getLocation() != null) {
                    newStartPointName = attributes.getNewStartPoint().getLocation().getName();
                } else if (attributes.getOldStartPoint() != null && attributes.getOldStartPoint().getLocation() != null) {
                    newStartPointName = attributes.getOldStartPoint().getLocation().getName();
                }
                // A range is built only when both its start and its end are set. It is the
                // formatted date, a space, the start as HH:mm, " - " and the end as HH:mm. A shift
                // from 09:00 to 17:30 therefore reads as its date followed by "09:00 - 17:30".
                if (attributes.getOldStartsAt() != null && attributes.getOldEndsAt() != null) {
                    oldTimeRange = DateFormatter.formatDate(attributes.getOldStartsAt().getTime()) + " " + DateFormatter2.format(attributes.getOldStartsAt().getTime(), "HH:mm") + " - " + DateFormatter2.format(attributes.getOldEndsAt().getTime(), "HH:mm");
                }
                // The new times follow the same rule: a missing start or end leaves the new range
                // null.
                if (attributes.getNewStartsAt() != null && attributes.getNewEndsAt() != null) {
                    newTimeRange = DateFormatter.formatDate(attributes.getNewStartsAt().getTime()) + " " + DateFormatter2.format(attributes.getNewStartsAt().getTime(), "HH:mm") + " - " + DateFormatter2.format(attributes.getNewEndsAt().getTime(), "HH:mm");
                }
            }
        }
        // The start point goes to the first text view, the old range to the second and the new
        // range to the third.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, newStartPointName);
            TextViewBindingAdapter.setText(this.mboundView2, oldTimeRange);
            TextViewBindingAdapter.setText(this.mboundView3, newTimeRange);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
