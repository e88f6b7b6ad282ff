/*
 * Injects the presenter into a PauseBannerView by writing its public presenter field directly.
 */
package unnamed;

import ru.mimezo.courier.ui.features.shift.pause.PauseBannerView;

public final class PauseBannerInjector {
  public static void bindPresenter(final PauseBannerView pauseBannerView, final CourierView2 presenter) {
    pauseBannerView.presenter = presenter;
  }
}
