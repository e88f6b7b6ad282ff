package unnamed;

/**
 * The dialog offering a second order for the batch.
 */
public interface SecondOrderView extends BaseMvpView {

    void hideButton();

    /**
     * The order was taken: the dialog closes.
     */
    void retry();

    void showMessage(int messageRes);
}
