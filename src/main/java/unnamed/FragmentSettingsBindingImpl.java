/*
 * Binds the settings layout from a KeyValuePair and the app's theme state. Slots 1 and 3 are
 * private TextViews fed by the model's value and key. Slot 2 is the ThemeSwitcher passed up as
 * toggle, and slots 4 to 14 are views driven elsewhere through the base fields. setModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings rewrites both texts for either bit, but
 * resets the switch from the dark-theme setting only for 0x2, so assigning a new model never moves
 * the switch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.view.ThemeSwitcher;

/**
 * Binds the layout fragment_settings: the settings model's value and key (courier name and version
 * line), and the theme switch set from the current theme on a full rebind.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-based slots start at 4 because slots 1 to 3 hold the two text views and the toggle.
        // Those three are mapped without ids here, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.host_text, 4);
        sViewsWithIds.put(R.id.apply_host_button, 5);
        sViewsWithIds.put(R.id.theme_text, 6);
        sViewsWithIds.put(R.id.navigation_button, 7);
        sViewsWithIds.put(R.id.navigation_text, 8);
        sViewsWithIds.put(R.id.version_text, 9);
        sViewsWithIds.put(R.id.debug_group, 10);
        sViewsWithIds.put(R.id.debug_button, 11);
        sViewsWithIds.put(R.id.action_button, 12);
        sViewsWithIds.put(R.id.restart_button, 13);
        sViewsWithIds.put(R.id.scanner_button, 14);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, three views without ids, and eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // toggle is taken from slot 2, out of the numeric order used by the other arguments,
        // because the base constructor lists it fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (ThemeSwitcher) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tag on each view that was mapped without an id, including the toggle, so none
        // keeps a binding marker after mapping.
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit. It is the only bit that also resets the theme switch.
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
        // Only the model variable id is handled; any other id returns false.
        if (12 == variableId) {
            setModel((KeyValuePair) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(KeyValuePair model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 refreshes the two texts but not the switch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        KeyValuePair model = this.mModel;
        String modelKey = null;
        String modelValue = null;
        // A null model leaves both strings null, so both text views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelKey = model.key;
                modelValue = model.value;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value goes to slot 1 and the key to slot 3. For example, a pair with key K and
            // value V shows V in the first view and K in the second.
            TextViewBindingAdapter.setText(this.mboundView1, modelValue);
            TextViewBindingAdapter.setText(this.mboundView3, modelKey);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The switch is checked when the app reports a dark theme. This runs only after
            // invalidateAll, including the one in the constructor.
            this.toggle.setChecked(BigfoodCourierApp.isDarkTheme());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
