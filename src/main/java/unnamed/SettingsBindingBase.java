/*
 * Stores each view the concrete binding passes in a public final field and keeps the bound pair in
 * mProfile for getProfile; setProfile is left to the subclass, so what getProfile returns depends
 * on the subclass writing mProfile.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.ThemeSwitcher;

/**
 * Base of the committed SettingsBinding (fragment_settings through the unnamed mapper): its
 * fifteen views in constructor order; the profile's value goes to tvUsername, its key to
 * version, and workType is the theme switch.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final TextView applyHostButton;
    public final TextView btnAction;
    public final TextView btnDebug;
    public final TextView btnRestart;
    public final TextView currentHost;
    public final LinearLayout debugGroup;
    public final LinearLayout defaultNavigationContainer;
    public final TextView version;
    public final TextView defaultNavigationText;
    public final TextView locationLogs;
    public final ImageView savedIcon;
    public final TextView tvUsername;
    public final LinearLayout themeContainer;
    public final TextView themeText;
    public final ThemeSwitcher workType;
    /**
     * Not final and null until a subclass stores a pair here; getProfile returns this field
     * directly.
     */
    public KeyValuePair mProfile;

    /**
     * Arguments are matched by position only: ten of the fifteen views are TextView, so two
     * swapped TextView arguments still compile and land in each other's fields, for example the
     * version text in tvUsername.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView applyHostButton, TextView btnAction, TextView btnDebug, TextView btnRestart,
            TextView currentHost, LinearLayout debugGroup, LinearLayout defaultNavigationContainer,
            TextView version, TextView defaultNavigationText, TextView locationLogs,
            ImageView savedIcon, TextView tvUsername, LinearLayout themeContainer,
            TextView themeText, ThemeSwitcher workType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyHostButton = applyHostButton;
        this.btnAction = btnAction;
        this.btnDebug = btnDebug;
        this.btnRestart = btnRestart;
        this.currentHost = currentHost;
        this.debugGroup = debugGroup;
        this.defaultNavigationContainer = defaultNavigationContainer;
        this.version = version;
        this.defaultNavigationText = defaultNavigationText;
        this.locationLogs = locationLogs;
        this.savedIcon = savedIcon;
        this.tvUsername = tvUsername;
        this.themeContainer = themeContainer;
        this.themeText = themeText;
        this.workType = workType;
    }

    /**
     * The implementation binds the pair to the views; getProfile only sees the pair if this method
     * also assigns mProfile.
     */
    public abstract void setProfile(KeyValuePair profile);

    public KeyValuePair getProfile() {
        return mProfile;
    }
}
