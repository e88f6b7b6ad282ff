/*
 * Shows a courier's profile from a CourierStatusInfo: full name, status text, courier type name,
 * vehicle model, navigation subtitle with its visibility, chosen navigation app and app version
 * text. Thirteen mapped slots feed the ProfileBinding fields, and the root FrameLayout in slot 0
 * is kept privately. setProfile sets dirty bit 0x1 and invalidateAll sets 0x2, each followed by a
 * rebind request. executeBindings clears the flags under the lock and rewrites every bound view
 * when either bit is set. The pencil icon, progress bars, theme switch and overlay get no values
 * here and are only exposed as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_profile: the courier's name, status, courier type, vehicle, employer,
 * navigation app and the app version from the profile.
 */
public class FragmentProfileBindingImpl extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the argument order of the base constructor; slot 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_name, 1);
        sViewsWithIds.put(R.id.profile_status, 2);
        sViewsWithIds.put(R.id.profile_courier_type, 3);
        sViewsWithIds.put(R.id.icon_pencil_change_courier_type, 4);
        sViewsWithIds.put(R.id.progress_changing_courier_type, 5);
        sViewsWithIds.put(R.id.profile_vehicle, 6);
        sViewsWithIds.put(R.id.profile_employer, 7);
        sViewsWithIds.put(R.id.profile_settings_navigation_app, 8);
        sViewsWithIds.put(R.id.profile_theme_switch, 9);
        sViewsWithIds.put(R.id.profile_version, 10);
        sViewsWithIds.put(R.id.overlay, 11);
        sViewsWithIds.put(R.id.overlay_progress, 12);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in the profile is observed. New values appear only after
        // setProfile or invalidateAll.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (SwitchCompat) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (ProgressBar) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit alone. Because executeBindings tests 0x3, this rewrites every
            // view just as a new profile would.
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
        // Only the profile variable id is handled; any other id returns false.
        if (22 == variableId) {
            setProfile((CourierStatusInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(CourierStatusInfo profile) {
        this.mProfile = profile;
        synchronized(this) {
            // Set under the lock so that a pass already running cannot wipe the bit before it is
            // seen.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and clearing in one locked block means a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourierStatusInfo profile = this.mProfile;
        String profileCourierFullName = null;
        String profileStatusText = null;
        String profileCourierTypeName = null;
        String profileVehicleModel = null;
        String profileNavigationSubtitle = null;
        // Zero equals View.VISIBLE, so with a null profile the employer line is shown, with null
        // text.
        int profileCourierServiceVisibility = 0;
        String profileCurrentNavigationApp = null;
        String profileAppVersionText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (profile != null) {
                profileCourierFullName = profile.getCourierFullName();
                profileStatusText = profile.getStatusText();
                // The courier type name is the only value computed from a Context, which is taken
                // from the root view.
                profileCourierTypeName = profile.getCourierTypeName(getRoot().getContext());
                profileVehicleModel = profile.getVehicleModel();
                profileNavigationSubtitle = profile.getNavigationSubtitle();
                profileCourierServiceVisibility = profile.getCourierServiceVisibility();
                profileCurrentNavigationApp = profile.getCurrentNavigationApp();
                profileAppVersionText = profile.getAppVersionText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.profileName, profileCourierFullName);
            TextViewBindingAdapter.setText(this.profileStatus, profileStatusText);
            TextViewBindingAdapter.setText(this.profileCourierType, profileCourierTypeName);
            TextViewBindingAdapter.setText(this.profileVehicle, profileVehicleModel);
            // The employer view receives the navigation subtitle, and its visibility comes from
            // the profile's courier-service visibility value, so both are set together on each
            // pass.
            TextViewBindingAdapter.setText(this.profileEmployer, profileNavigationSubtitle);
            this.profileEmployer.setVisibility(profileCourierServiceVisibility);
            TextViewBindingAdapter.setText(this.profileSettingsNavigationApp, profileCurrentNavigationApp);
            TextViewBindingAdapter.setText(this.profileVersion, profileAppVersionText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
