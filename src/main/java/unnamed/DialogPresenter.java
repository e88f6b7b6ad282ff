package unnamed;

/**
 * Presenter of the second order dialog.
 */
public interface DialogPresenter extends PresenterContract<SecondOrderView> {

    /**
     * Takes the offered order through the courier service and waits for the result.
     */
    void acceptOrder(String orderNumber);

    void detach();
}
