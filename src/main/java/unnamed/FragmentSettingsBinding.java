package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.ThemeSwitcher;

/**
 * Binding of the settings screen (fragment_settings): the current server (hostText, from the
 * model's key) with its chooser and apply button, the theme name (from the model's value) and
 * switch, the navigation app chooser, the version, and the hidden debug controls.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final TextView hostText;
    public final View applyHostButton;
    public final TextView themeText;
    public final ThemeSwitcher toggle;
    public final View navigationButton;
    public final TextView navigationText;
    public final TextView versionText;
    public final View debugGroup;
    public final View debugButton;
    public final View actionButton;
    public final View restartButton;
    public final View scannerButton;
    public KeyValuePair mModel;

    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hostText, View applyHostButton, TextView themeText, ThemeSwitcher toggle,
            View navigationButton, TextView navigationText, TextView versionText, View debugGroup,
            View debugButton, View actionButton, View restartButton, View scannerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostText = hostText;
        this.applyHostButton = applyHostButton;
        this.themeText = themeText;
        this.toggle = toggle;
        this.navigationButton = navigationButton;
        this.navigationText = navigationText;
        this.versionText = versionText;
        this.debugGroup = debugGroup;
        this.debugButton = debugButton;
        this.actionButton = actionButton;
        this.restartButton = restartButton;
        this.scannerButton = scannerButton;
    }

    public abstract void setModel(KeyValuePair model);

    public KeyValuePair getModel() {
        return mModel;
    }
}
