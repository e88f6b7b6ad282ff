/*
 * Dagger-style factory that builds a CourierApi by calling the module's provideCourierApi with a
 * Retrofit instance taken from its provider, repeating both steps on every get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProviderFactory3 implements Factory<CourierApi> {
    public final OrderRepositoryModule module;

    public final Provider<Retrofit> dependencyProvider;

    public ProviderFactory3(OrderRepositoryModule module, Provider<Retrofit> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ProviderFactory3 create(OrderRepositoryModule module, Provider<Retrofit> provider) {
        return new ProviderFactory3(module, provider);
    }

    public static CourierApi provideValue(OrderRepositoryModule module, Retrofit service) {
        // A null from provideCourierApi becomes a NullPointerException with this message instead
        // of reaching callers.
        return Preconditions.checkNotNull(module.provideCourierApi(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourierApi get() {
        return provideValue(this.module, this.dependencyProvider.get());
    }
}
