package unnamed;

/**
 * The banner over an order screen.
 */
public interface OrderBannerViewContract extends BaseMvpView {

    /**
     * The batch's other order is still new.
     */
    void showMultideliveryBanner();

    void showInfoBanner(OrderBannerViewModel viewModel);

    void hideBanner();

    void showMessageRes(int resId);

    void hideError();
}
