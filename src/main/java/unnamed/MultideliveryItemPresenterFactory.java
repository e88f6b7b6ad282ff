/*
 * Builds a new MultideliveryItemPresenterImpl on each call from the given repository, order
 * manager and error handler.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.multidelivery.MultideliveryItemPresenterImpl;
import dagger.internal.Factory;

public final class MultideliveryItemPresenterFactory {

    public static MultideliveryItemPresenterImpl provide(MultideliveryRepository repository, OrderManager orderManager, ErrorHandler errorHandler) {
        return new MultideliveryItemPresenterImpl(repository, orderManager, errorHandler);
    }
}
