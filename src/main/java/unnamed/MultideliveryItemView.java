package unnamed;

/**
 * The batch card of the orders list, as its presenter sees it.
 */
public interface MultideliveryItemView {

    /**
     * Rebuilds the card's texts, e.g. the delivery times.
     */
    void rebind();

    void showProgress();

    void hideProgress();
}
