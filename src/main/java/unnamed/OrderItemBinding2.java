/*
 * Writes an OrderOptionViewModel into one option row: a radio button and four text views passed to
 * RadioOptionBinding, plus the root LinearLayout. dirtyFlags, guarded by synchronizing on this,
 * records what changed. setViewModel ORs in 1 and invalidateAll sets 2, each followed by
 * requestRebind. executeBindings takes and clears the flags in one locked step, then reads every
 * value from the view model and writes all views at once. The three-argument constructor maps the
 * six layout views by index and calls invalidateAll, so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding2 extends RadioOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 and is replaced by 2 in the constructor's invalidateAll. executeBindings acts
     * only when bit 1 or bit 2 is set.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public OrderItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // 28 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller knows it was not handled.
        if (28 == variableId) {

            setViewModel((OrderOptionViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(OrderOptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a binding pass is kept for the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderOptionViewModel viewModel = this.viewModel;
        String startLocationText = null;
        int iconColor = 0;
        long dirtyFlags2 = dirtyFlags & 3;
        String timeRange;
        boolean selected;
        boolean editable;
        String itemName;
        String guaranteeText;
        int timeColor;
        int startLocationVisibility;
        int guaranteeVisibility;
        int backgroundColor;

        // With no view model, the views are still written, with defaults: null texts, color 0
        // (transparent), visibility 0 (View.VISIBLE), unchecked and disabled. iconColor and
        // startLocationText keep their initial 0 and null.
        if (dirtyFlags2 != 0 && viewModel != null) {
            startLocationText = viewModel.getStartLocationText(getRoot().getContext());
            backgroundColor = viewModel.getBackgroundColor(getRoot().getContext());
            timeRange = viewModel.getTimeRange();
            guaranteeVisibility = viewModel.getGuaranteeVisibility();
            selected = viewModel.isSelected();
            iconColor = viewModel.getIconColor(getRoot().getContext());
            editable = viewModel.isEditable();
            itemName = viewModel.getItemName();
            guaranteeText = viewModel.getGuaranteeText(getRoot().getContext());
            timeColor = viewModel.getTimeColor(getRoot().getContext());
            startLocationVisibility = viewModel.getStartLocationVisibility();
        } else {
            timeRange = null;
            itemName = null;
            guaranteeText = null;
            backgroundColor = 0;
            selected = false;
            guaranteeVisibility = 0;
            startLocationVisibility = 0;
            editable = false;
            timeColor = 0;
        }
        if (dirtyFlags2 != 0) {
            this.label.setTextColor(iconColor);
            this.label.setVisibility(startLocationVisibility);
            TextViewBindingAdapter.setText(this.label, startLocationText);
            this.radioButton.setEnabled(editable);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
            this.subtitle.setTextColor(iconColor);
            TextViewBindingAdapter.setText(this.subtitle, itemName);
            this.detail.setTextColor(backgroundColor);
            TextViewBindingAdapter.setText(this.detail, timeRange);
            this.badge.setTextColor(timeColor);
            this.badge.setVisibility(guaranteeVisibility);
            TextViewBindingAdapter.setText(this.badge, guaranteeText);
        }
    }

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array follows the layout's view order: 0 root layout, 1 radio button, 2
        // detail, 3 subtitle, 4 badge, 5 label. This matches the count 6 passed to mapBindings.
        super(bindingComponent, root, 0, (TextView) bindings[5], (AppCompatRadioButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.radioButton.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
