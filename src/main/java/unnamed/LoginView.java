package unnamed;

/**
 * View of the login form.
 */
public interface LoginView extends BaseMvpView {

    void fillLogin(ConfigEntry entry);

    void showErrorMessage(String message);

    void showServerError();

    void showForbidden();
}
