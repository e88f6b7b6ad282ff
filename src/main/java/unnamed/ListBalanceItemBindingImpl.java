/*
 * Fills the list_balance_item row from a CountLabelFormatter set as its detailData variable.
 * Setting the formatter marks a dirty bit and requests a rebind. executeBindings later reads the
 * title, description, count text and color from it through the root view's context and writes them
 * into the three TextViews. Dirty bits are read and cleared under the instance lock, so a change
 * made during binding schedules another pass.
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
 * Binds the layout list_balance_item: the title, description and count of one balance change.
 */
public class ListBalanceItemBindingImpl extends ItemBinding {

    /**
     * No included layouts and no extra id lookups: the root and its three text views are all this
     * binding maps.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    public ListBalanceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four bindings: the root at index 0 and the title, subtitle and value views at 1 to 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListBalanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row shows blank texts until detailData is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full rebind; executeBindings tests the mask 0x3, so either this bit
            // or the detailData bit 0x1 redoes all four views.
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
        // 3 is the variable id this binding uses for detailData, the same id notifyPropertyChanged
        // reports; any other id is refused by returning false.
        if (3 == variableId) {
            setDetailData((CountLabelFormatter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailData(CountLabelFormatter detailData) {
        this.detailData = detailData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the flags in one locked step means a detailData set while views
            // are being written raises new bits and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountLabelFormatter detailData = this.detailData;
        String detailDataTitle = null;
        String detailDataDescription = null;
        String detailDataCountText = null;
        int detailDataColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no formatter the texts stay null and the color stays 0, which is fully
            // transparent, so the row shows nothing rather than stale values.
            if (detailData != null) {
                detailDataTitle = detailData.getTitle(getRoot().getContext());
                detailDataDescription = detailData.getDescription(getRoot().getContext());
                detailDataCountText = detailData.getCountText(getRoot().getContext());
                detailDataColor = detailData.getColor(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, detailDataTitle);
            TextViewBindingAdapter.setText(this.subtitleView, detailDataDescription);
            TextViewBindingAdapter.setText(this.valueView, detailDataCountText);
            this.valueView.setTextColor(detailDataColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailData
        flag 1 (0x2L): null
    flag mapping end*/
}
