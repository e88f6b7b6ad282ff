/*
 * Dagger factory that builds a SecondOrderPresenter from three providers. Each get() pulls one
 * value from every provider and passes them to newInstance, and the static create method wraps the
 * providers.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.secondorder.SecondOrderPresenter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SecondOrderPresenterFactory implements Factory<SecondOrderPresenter> {
    /**
     * Field names differ from their types; the types decide which presenter argument each provider
     * feeds.
     */
    public final Provider<ErrorHandler> apiProvider;
    public final Provider<AnalyticsTracker> orderRepositoryProvider;
    public final Provider<OrderManager> resourceProvider;

    public SecondOrderPresenterFactory(Provider<ErrorHandler> apiProvider, Provider<AnalyticsTracker> orderRepositoryProvider, Provider<OrderManager> resourceProvider) {
        this.apiProvider = apiProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public SecondOrderPresenter get() {
        // Every call builds a new presenter, and the providers are queried again each time.
        return newInstance(this.apiProvider.get(), this.orderRepositoryProvider.get(), this.resourceProvider.get());
    }

    /**
     * Arguments go to the presenter constructor in the order error handler, analytics tracker,
     * order manager.
     */
    public static SecondOrderPresenter newInstance(ErrorHandler api, AnalyticsTracker orderRepository, OrderManager resourceManager) {
        return new SecondOrderPresenter(api, orderRepository, resourceManager);
    }

    public static SecondOrderPresenterFactory create(Provider<ErrorHandler> apiProvider, Provider<AnalyticsTracker> orderRepositoryProvider, Provider<OrderManager> resourceProvider) {
        return new SecondOrderPresenterFactory(apiProvider, orderRepositoryProvider, resourceProvider);
    }
}
