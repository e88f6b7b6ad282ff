/*
 * Builds the order banner's presenter from the app component and hands it to the view; it keeps no
 * presenter itself.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.banner.OrderBannerPresenterImpl;
import ru.mimezo.courier.ui.features.orders.banner.OrderBannerView;
import dagger.internal.Preconditions;

/**
 * Supplies the order banner view with a new presenter on every injection.
 */
public final class OrderBannerComponent implements OrderBannerViewInjector {
    public final AppComponent2 component;

    public OrderBannerComponent(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public void inject(OrderBannerView view) {
        // Each inject call creates a new presenter, so two banner views never share one.
        view.setPresenter(providePresenter());
    }

    public final OrderBannerPresenterImpl providePresenter() {
        // Each component getter is checked: a null result throws NullPointerException with this
        // message instead of reaching the presenter; the status mapper is always created new.
        return new OrderBannerPresenterImpl(
                Preconditions.checkNotNull(component.getLocaleHelper(), "Cannot return null from a non-@Nullable component method"),
                new OrderStatusMapper(),
                Preconditions.checkNotNull(component.getOrderManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getConfigProvider(), "Cannot return null from a non-@Nullable component method"));
    }
}
