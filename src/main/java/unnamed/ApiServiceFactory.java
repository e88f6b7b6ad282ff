/*
 * Dependency-injection factory that builds a Retrofit instance on each get(). It takes a client, a
 * Gson and a BaseUrlProvider from its providers and hands them to the module's
 * provideCourierRetrofit method. The static provideApi does the same from objects the caller
 * already has.
 */
package unnamed;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<Retrofit> {
    public final NetworkModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<BaseUrlProvider> settingsProvider;

    public ApiServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<BaseUrlProvider> settingsProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<BaseUrlProvider> settingsProvider) {
        return new ApiServiceFactory(module, clientProvider, gsonProvider, settingsProvider);
    }

    public static Retrofit provideApi(NetworkModule module, OkHttpClient client, Gson gson, BaseUrlProvider settings) {
        Retrofit config = module.provideCourierRetrofit(client, gson, settings);
        // If the module returns null, this check throws NullPointerException with this message, so
        // null never reaches an injection site.
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public Retrofit get() {
        // Each call asks all three providers again, so whether instances are new or shared depends
        // on how each provider is scoped.
        return provideApi(module, clientProvider.get(), gsonProvider.get(), settingsProvider.get());
    }
}
