/*
 * Outputs of the settings screen: the settings pair, push token, saved server, theme change, error
 * toast.
 */
package unnamed;

/**
 * View of the settings screen.
 */
public interface SettingsView extends BaseMvpView {

    void showSettings(KeyValuePair settings);

    void showFirebaseToken(String token);

    void onServerSaved();

    void onThemeChanged();

    void showErrorToast();
}
