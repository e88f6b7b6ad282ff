package unnamed;

/**
 * Presenter of the "thanks, courier" screen: init shows the name, onClose leaves the screen.
 */
public interface ThanksCourierMvpPresenter extends PresenterContract<StringConsumer> {

    void init();

    void onClose();
}
