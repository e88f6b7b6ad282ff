package unnamed;

/**
 * View of the education screen: the training page loaded with the token, the back-end error
 * view, and the "leave the training?" dialog.
 */
public interface EducationView extends BaseMvpView {

    void show(String token, String url);

    void showBackendError();

    void showDialog();
}
