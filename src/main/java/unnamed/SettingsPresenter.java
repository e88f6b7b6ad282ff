package unnamed;

/**
 * Presenter of the settings screen (theme, navigation app, debug stand, push token, debug screens).
 */
public interface SettingsPresenter extends PresenterContract<SettingsView> {

    void init();

    void copyFirebaseToken();

    void saveNavigationApp(String navApp);

    void openPickedUpAction();

    void openLogs();

    void saveServer(String stand);

    void onChangeThemeClick(boolean isDark);

    void onRestartClick();
}
