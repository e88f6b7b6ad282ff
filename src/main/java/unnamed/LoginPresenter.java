package unnamed;

/**
 * Presenter of the login form.
 */
public interface LoginPresenter extends PresenterContract<LoginView> {

    void init();

    void authenticate(ConfigEntry login);

    void saveLoginClicked(boolean remember);

    void onCourierButtonClicked();
}
