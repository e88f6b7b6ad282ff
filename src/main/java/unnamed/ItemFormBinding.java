/*
 * Binds a ConfigEntry view model to two editable text fields and a checkbox, in both directions.
 * Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then pushes name, value and enabled into
 * the views. The three inverse listeners are attached on the first full pass and copy user edits
 * back into the same fields. Views reach OrderDetailBinding by slot index from the array that
 * mapBindings builds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemFormBinding extends OrderDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 12, which mapBindings fills by id; slots 0 to 5 are
     * filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362232, 6);
        sViewsWithIds.put(2131362373, 7);
        sViewsWithIds.put(2131362106, 8);
        sViewsWithIds.put(2131362399, 9);
        sViewsWithIds.put(2131362223, 10);
        sViewsWithIds.put(2131362188, 11);
        sViewsWithIds.put(2131361863, 12);
    }

    // Two-way binding: copy the edited views back into the view model
    public InverseBindingListener firstNameChangedListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstInput);
            ConfigEntry viewModel = ItemFormBinding.this.mViewModel;
            // With no view model set, the edited text is discarded rather than stored.
            if ((viewModel != null)) {
                viewModel.name = (value);
            }
        }
    }
            ;
    public InverseBindingListener lastNameChangedListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(secondInput);
            ConfigEntry viewModel = ItemFormBinding.this.mViewModel;
            if ((viewModel != null)) {
                viewModel.value = (value);
            }
        }
    }
            ;
    public InverseBindingListener myCheckListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            boolean value = checkBox.isChecked();
            ConfigEntry viewModel = ItemFormBinding.this.mViewModel;
            if ((viewModel != null)) {
                viewModel.enabled = (value);
            }
        }
    }
            ;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2; bit
     * 0x1 means the view model changed, bit 0x2 means a full pass including listeners and
     * backgrounds.
     */
    public long mDirtyFlags = -1L;

    public ItemFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order OrderDetailBinding's constructor expects, with slot 0 as
        // the ConstraintLayout.
        super(bindingComponent, root, 0, (TextView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (Group) bindings[11], (ProgressBar) bindings[10], (AppCompatEditText) bindings[1], (TextInputLayout) bindings[6], (AppCompatEditText) bindings[2], (TextInputLayout) bindings[7], (AppCompatTextView) bindings[9], (AppCompatCheckBox) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4]);
        this.secondaryText.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel arriving mid-pass sets bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String value = null;
        boolean enabled = false;

        ConfigEntry viewModel = mViewModel;

        if (((dirtyFlags & 0x3L) != 0)) {
            // A null view model leaves name and value null and enabled false, which clears both
            // inputs and unchecks the box.
            if ((viewModel != null)) {
                {
                    value = viewModel.value;
                }
                {
                    enabled = viewModel.enabled;
                }
                {
                    name = viewModel.name;
                }
            }
        }

        // Backgrounds and watchers are set only on full passes, so a view model change alone does
        // not re-register listeners. Example: after construction the flags are 0x2, so this block
        // and the value block both run; a later setViewModel makes them 0x1, so only the value
        // block runs.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.secondaryText, ViewDataBinding.getDrawableFromResource(this.secondaryText, 2131230816));
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstNameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.lastNameChangedListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.myCheckListener);
            ViewBindingAdapter.setBackground(this.statusText, ViewDataBinding.getDrawableFromResource(this.statusText, 2131230816));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.firstInput, name);
                TextViewBindingAdapter.setText(this.secondInput, value);
                CompoundButtonBindingAdapter.setChecked(this.checkBox, enabled);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel( ConfigEntry ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ConfigEntry) variable);
            return true;
        }
        return false;
    }
}
