/*
 * Base binding of fragment_profile that holds the profile screen's views as final fields and the
 * bound CourierStatusInfo in mProfile. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores each view it is given. Putting a profile into
 * the views is left to whatever class implements setProfile. getProfile only reads mProfile, which
 * this class never writes, so it returns null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the profile screen (fragment_profile): the courier card bound from a
 * CourierStatusInfo (name, status, courier type, vehicle, employer, version), the navigation app
 * and courier type choosers, the theme switch and the progress overlays.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final TextView profileName;
    public final TextView profileStatus;
    public final TextView profileCourierType;
    public final ImageView iconPencilChangeCourierType;
    public final ProgressBar progressChangingCourierType;
    public final TextView profileVehicle;
    public final TextView profileEmployer;
    public final TextView profileSettingsNavigationApp;
    public final SwitchCompat profileThemeSwitch;
    public final TextView profileVersion;
    public final View overlay;
    public final ProgressBar overlayProgress;
    /**
     * Public and not final; nothing in this class assigns it, so it stays null until set from
     * outside or by a subclass.
     */
    public CourierStatusInfo mProfile;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView profileName, TextView profileStatus, TextView profileCourierType,
            ImageView iconPencilChangeCourierType, ProgressBar progressChangingCourierType,
            TextView profileVehicle, TextView profileEmployer, TextView profileSettingsNavigationApp,
            SwitchCompat profileThemeSwitch, TextView profileVersion, View overlay,
            ProgressBar overlayProgress) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileName = profileName;
        this.profileStatus = profileStatus;
        this.profileCourierType = profileCourierType;
        this.iconPencilChangeCourierType = iconPencilChangeCourierType;
        this.progressChangingCourierType = progressChangingCourierType;
        this.profileVehicle = profileVehicle;
        this.profileEmployer = profileEmployer;
        this.profileSettingsNavigationApp = profileSettingsNavigationApp;
        this.profileThemeSwitch = profileThemeSwitch;
        this.profileVersion = profileVersion;
        this.overlay = overlay;
        this.overlayProgress = overlayProgress;
    }

    /**
     * Abstract here, so how a profile reaches the card views depends entirely on the implementing
     * subclass.
     */
    public abstract void setProfile(CourierStatusInfo profile);

    public CourierStatusInfo getProfile() {
        return mProfile;
    }
}
