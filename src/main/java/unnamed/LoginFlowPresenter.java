package unnamed;

/**
 * Presenter of the login flow container: shows the login form or the main flow, and leaves on
 * back.
 */
public interface LoginFlowPresenter extends PresenterContract<LoginFlowView> {

    void navigateBack();
}
