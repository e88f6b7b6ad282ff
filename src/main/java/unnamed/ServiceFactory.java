/*
 * Dagger factory for PushApiService. get asks the Retrofit provider on every call and passes the
 * result, with the module, to provideService, which rejects a null service. The static create and
 * provideService let callers build the factory or the service without an existing instance.
 */
package unnamed;

import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a PushApiService from the module and a Retrofit pulled from the provider.
 */
public final class ServiceFactory implements Factory<PushApiService> {
    public final ProvidersModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceFactory(ProvidersModule providersModule, Provider<Retrofit> provider) {
        this.module = providersModule;
        this.retrofitProvider = provider;
    }

    public static ServiceFactory create(ProvidersModule providersModule, Provider<Retrofit> provider) {
        return new ServiceFactory(providersModule, provider);
    }

    public static PushApiService provideService(ProvidersModule providersModule, Retrofit retrofit) {
        PushApiService provideService = providersModule.createService(retrofit);
        // A null service throws a NullPointerException carrying this message instead of reaching
        // injection sites.
        Preconditions.checkNotNull(provideService, "Cannot return null from a non-@Nullable @Provides method");
        return provideService;
    }

    @Override
    public PushApiService get() {
        return provideService(this.module, this.retrofitProvider.get());
    }
}
