package unnamed;

import ru.mimezo.courier.ui.features.orders.multidelivery.MultideliveryItemPresenterImpl;

public final class MultideliveryItemPresenterFactory implements InstanceFactory<MultideliveryItemPresenterImpl> {

    /**
     * Builds a new presenter on every call; nothing is cached.
     */
    public static MultideliveryItemPresenterImpl provide(MultideliveryRepository repository, OrderManager orderManager, ErrorHandler errorHandler) {
        return new MultideliveryItemPresenterImpl(repository, orderManager, errorHandler);
    }
}
