/*
 * Data-binding class for a settings screen with one variable, profile, whose key and value are
 * shown as text. Two dirty bits drive executeBindings: 0x1 after setProfile and 0x2 after
 * invalidateAll, which also sets the theme switch from the app's dark-theme flag. onFieldChange
 * reports no observed fields, so only these two calls schedule work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.ui.view.ThemeSwitcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsBinding extends SettingsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve views are found by id into slots 4 to 15; slots 0 to 3 have no id entry here, for
        // sixteen slots in all.
        sViewsWithIds.put(2131362035, 4);
        sViewsWithIds.put(2131362021, 5);
        sViewsWithIds.put(2131362470, 6);
        sViewsWithIds.put(2131362608, 7);
        sViewsWithIds.put(2131362610, 8);
        sViewsWithIds.put(2131362038, 9);
        sViewsWithIds.put(2131362040, 10);
        sViewsWithIds.put(2131362228, 11);
        sViewsWithIds.put(2131361899, 12);
        sViewsWithIds.put(2131361900, 13);
        sViewsWithIds.put(2131361903, 14);
        sViewsWithIds.put(2131361870, 15);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mRoot;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (ThemeSwitcher) bindings[2]
        );
        // The tags on the three bound views and on the root are cleared once mapping is done.
        this.tvUsername.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.version.setTag(null);
        this.workType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which still passes the 0x3 test, so the profile texts are refreshed
            // as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyValuePair profile = mProfile;
        String profileKey = null;
        String profileValue = null;
        // Either bit loads the profile; a null profile leaves both strings null, and those nulls
        // are written to the text views below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (profile != null) {
                // read profile.key
                profileKey = profile.key;
                // read profile.value
                profileValue = profile.value;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value goes to tvUsername and the key goes to version.
            TextViewBindingAdapter.setText(this.tvUsername, profileValue);
            TextViewBindingAdapter.setText(this.version, profileKey);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The switch reads the app's theme flag only on invalidateAll, not on profile changes,
            // so a later theme change needs another invalidateAll to show.
            this.workType.setChecked(BigfoodCourierApp.isDarkTheme());
        }
    }

    @Override
    public void setProfile(KeyValuePair profile) {
        this.mProfile = profile;
        synchronized (this) {
            // 0x1 marks only the text views for refresh; 23 is the id that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 23 is accepted; any other id returns false to say the variable was not set here,
        // and a value of the wrong type fails at the cast.
        if (23 == variableId) {
            setProfile((KeyValuePair) variable);
            return true;
        }
        return false;
    }
}
