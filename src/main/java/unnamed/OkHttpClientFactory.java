/*
 * Dagger factory for the OkHttpClient. On every get it resolves an HttpConfig from the provider
 * and asks NetworkModule to build the client from it.
 */
package unnamed;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<HttpConfig> provider;

    public OkHttpClientFactory(NetworkModule module, Provider<HttpConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public OkHttpClient get() {
        return provideClient(this.module, this.provider.get());
    }

    public static OkHttpClientFactory create(NetworkModule module, Provider<HttpConfig> provider) {
        return new OkHttpClientFactory(module, provider);
    }

    public static OkHttpClient provideClient(NetworkModule module, HttpConfig config) {
        OkHttpClient provideHttpClient = module.provideHttpClient(config);
        // A null client from the module becomes an immediate NullPointerException with this
        // message, instead of a null passed to dependants.
        Preconditions.checkNotNull(provideHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideHttpClient;
    }
}
