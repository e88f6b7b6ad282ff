package unnamed;

/**
 * Presenter of the banner over an order screen.
 */
public interface OrderBannerPresenter extends PresenterContract<OrderBannerViewContract> {

    /**
     * Loads the order and shows the banner its batch calls for.
     */
    void initBanner(String orderNumber);

    void clickBanner();

    void detach();
}
