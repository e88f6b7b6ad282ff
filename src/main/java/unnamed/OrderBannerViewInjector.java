/*
 * Declares the single injection entry point for an OrderBannerView.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.banner.OrderBannerView;

public interface OrderBannerViewInjector {

  void inject(OrderBannerView view);

}
