package unnamed;

/**
 * Presenter of the batch cards of the orders list.
 */
public interface MultideliveryItemPresenter {

    void changingTime(MultiOrderItem multideliveryItem);

    void clickButton(MultiOrderItem multideliveryItem);
}
