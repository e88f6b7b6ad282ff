package unnamed;

/**
 * One order row of the orders list, as its presenter sees it.
 */
public interface OrderItemContract {

    void attachPresenter(OrderDetailsBinding3 binding);

    void showError(String errorText);

    void showAcceptLabel();

    void showProgress();

    void showConfirmDialog();

    /**
     * Refreshes the row's status texts.
     */
    void onDetailsClicked();

    void emitRemoval();
}
