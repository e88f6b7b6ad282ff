package unnamed;

/**
 * Presenter of the education screen.
 */
public interface EducationPresenterContract extends PresenterContract<EducationView> {

    void onBackClicked();

    void onClose();
}
