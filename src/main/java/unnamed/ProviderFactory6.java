/*
 * Dagger factory for CourierShiftApi. get resolves the Retrofit instance from its provider and
 * asks OrderRepositoryModule to create the API from it. The static create and provideValue build
 * without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProviderFactory6 implements Factory<CourierShiftApi> {
    public final OrderRepositoryModule module;
    public final Provider<Retrofit> client;

    public ProviderFactory6(OrderRepositoryModule module, Provider<Retrofit> client) {
        this.module = module;
        this.client = client;
    }

    @Override
    public CourierShiftApi get() {
        return provideValue(this.module, this.client.get());
    }

    public static ProviderFactory6 create(OrderRepositoryModule module, Provider<Retrofit> client) {
        return new ProviderFactory6(module, client);
    }

    public static CourierShiftApi provideValue(OrderRepositoryModule module, Retrofit client) {
        CourierShiftApi api = module.provideCourierShiftApi(client);
        // A null API from the module fails here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
