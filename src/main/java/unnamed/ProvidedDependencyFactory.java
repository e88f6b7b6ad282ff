/*
 * Dagger factory that builds a StaticPageService by passing the Retrofit instance from its
 * provider to the module's provideRepository method. get calls the provider on each call and goes
 * through the static provideDependency.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvidedDependencyFactory implements Factory<StaticPageService> {
    public final ProvidersModule module;
    public final Provider<Retrofit> provider;

    public ProvidedDependencyFactory(ProvidersModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public StaticPageService get() {
        return provideDependency(module, provider.get());
    }

    public static ProvidedDependencyFactory create(ProvidersModule module, Provider<Retrofit> provider) {
        return new ProvidedDependencyFactory(module, provider);
    }

    public static StaticPageService provideDependency(ProvidersModule module, Retrofit repositoryConfig) {
        // A null from provideRepository becomes a NullPointerException with this message, so get
        // never returns null.
        return Preconditions.checkNotNull(module.provideRepository(repositoryConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

}
