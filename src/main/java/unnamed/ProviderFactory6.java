package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the shift API, built by the module from the current client.
 */
public final class ProviderFactory6 implements Factory<CourierShiftApi> {
    public final OrderRepositoryModule module;
    public final Provider<Dependency> client;

    public ProviderFactory6(OrderRepositoryModule module, Provider<Dependency> client) {
        this.module = module;
        this.client = client;
    }

    @Override
    public CourierShiftApi get() {
        // The client provider is resolved on every get(), so each call asks the module again.
        return provideValue(this.module, this.client.get());
    }

    public static ProviderFactory6 create(OrderRepositoryModule module, Provider<Dependency> client) {
        return new ProviderFactory6(module, client);
    }

    /**
     * Static form of get() for callers that already hold the module and the client.
     */
    public static CourierShiftApi provideValue(OrderRepositoryModule module, Dependency client) {
        CourierShiftApi api = module.provideCourierShiftApi(client);
        // The module may not return null; a null result fails here with this message.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
