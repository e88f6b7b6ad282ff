/*
 * Dependency injection factory for OrdersRepository. Each get() takes a context from the provider
 * and builds a new repository, so calls share no instance.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the orders list texts made from the application context.
 */
public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
    private final Provider<Context> contextProvider;

    public OrdersRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OrdersRepository get() {
        return newInstance(contextProvider.get());
    }

    public static OrdersRepository_Factory create(Provider<Context> contextProvider) {
        return new OrdersRepository_Factory(contextProvider);
    }

    /**
     * Builds the repository straight from a context that is already at hand, with no provider
     * involved.
     */
    public static OrdersRepository newInstance(Context context) {
        return new OrdersRepository(context);
    }
}
