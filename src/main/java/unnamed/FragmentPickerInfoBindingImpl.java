/*
 * Fills a courier card with a picker order's courier name and phone, the order status and the
 * formatted real total, all read from a CourierViewModel. The constructor maps the inflated tree
 * into eleven slots and hands ten of them to the CourierCardBinding fields, with null for card
 * views this layout lacks. It then calls invalidateAll, so the first pass writes every text.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and writes all four texts whenever either bit
 * is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_picker_info: the courier who takes the picked order (name, phone),
 * the order's status and the picked total.
 */
public class FragmentPickerInfoBindingImpl extends CourierCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slot 0 is always the root
        // LinearLayout, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.call_client, 9);
        sViewsWithIds.put(R.id.support_button, 10);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentPickerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven is the slot count: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPickerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no cases. The null
        // arguments fill base-class view slots that this layout does not contain.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , null
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , null
            , null
            , (TextView) bindings[6]
            , null
            , (View) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[9]
            , (Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, the full-rebind bit, replacing any pending 0x1. executeBindings
            // tests the mask 0x3, so either bit leads to the same full write.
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
        // Only the view-model variable id is accepted. Any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (26 == variableId) {
            setViewModel((CourierViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CourierViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings cannot clear the
            // flags between this read and write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copies and clears the flags in one locked step. A setter that runs after this point
            // sets a fresh bit and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourierViewModel viewModel = this.viewModel;
        String viewModelPickerOrderCourierName = null;
        String viewModelPickerOrderCourierPhone = null;
        String viewModelOrderStatus = null;
        String viewModelPickerOrderRealTotal = null;
        // With a null view model, order or picker order, the matching strings stay null and those
        // views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                if (viewModel.getOrder() != null) {
                    viewModelOrderStatus = viewModel.getOrder().getStatus();
                }
                // Example: a real total of 350 becomes "350", then a non-breaking space, then the
                // currency's sign, so the two never wrap apart. A null total leaves the price
                // null.
                if (viewModel.getPickerOrder() != null) {
                    viewModelPickerOrderCourierName = viewModel.getPickerOrder().getCourierName();
                    viewModelPickerOrderCourierPhone = viewModel.getPickerOrder().getCourierPhone();
                    // The amount and the currency's symbol are joined as the payment title joins them.
                    viewModelPickerOrderRealTotal = viewModel.getPickerOrder().getRealTotal() == null ? null
                            : viewModel.getPickerOrder().getRealTotal() + "\u00a0" + viewModel.getPickerOrder().getCurrency().getSign();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts are written on every pass that has a dirty bit, whether or not any
            // value changed.
            TextViewBindingAdapter.setText(this.title, viewModelPickerOrderCourierName);
            TextViewBindingAdapter.setText(this.subtitle, viewModelPickerOrderCourierPhone);
            TextViewBindingAdapter.setText(this.status, viewModelOrderStatus);
            TextViewBindingAdapter.setText(this.price, viewModelPickerOrderRealTotal);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
