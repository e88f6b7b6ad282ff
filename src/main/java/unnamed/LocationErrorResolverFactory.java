/*
 * Dagger factory for LocationErrorResolver: the module's createErrorResolver builds the resolver
 * from a LocationTracker and a ResourcesProvider, and a null result is rejected with a
 * NullPointerException carrying the message shown.
 */
package unnamed;

import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationErrorResolverFactory implements Factory<LocationErrorResolver> {
    public final LocationComponentFactory module;
    public final Provider<LocationTracker> repositoryProvider;
    public final Provider<ResourcesProvider> resourcesProvider;

    public LocationErrorResolverFactory(LocationComponentFactory module, Provider<LocationTracker> repositoryProvider, Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static LocationErrorResolverFactory create(LocationComponentFactory module, Provider<LocationTracker> repositoryProvider, Provider<ResourcesProvider> resourcesProvider) {
        return new LocationErrorResolverFactory(module, repositoryProvider, resourcesProvider);
    }

    /**
     * Static form that takes already resolved arguments; whether a new resolver is made on each
     * call is decided by the module.
     */
    public static LocationErrorResolver provideLocationErrorResolver(LocationComponentFactory module, LocationTracker repository, ResourcesProvider resources) {
        LocationErrorResolver locationErrorResolver = module.createErrorResolver(repository, resources);
        Preconditions.checkNotNull(locationErrorResolver, "Cannot return null from a non-@Nullable @Provides method");
        return locationErrorResolver;
    }

    @Override
    public LocationErrorResolver get() {
        // Both providers are queried on each call, in the order repository then resources, before
        // the module is invoked.
        return provideLocationErrorResolver(module, repositoryProvider.get(), resourcesProvider.get());
    }
}
