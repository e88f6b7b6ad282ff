/*
 * Dagger factory that produces a LocationNotifyDelayedHandler. It pulls a SchedulerProvider2 and a
 * ResourcesProvider from their providers and passes both to the module's createNotifyHandler. get
 * resolves both providers on every call and caches nothing, so each call returns whatever the
 * module method returns.
 */
package unnamed;

import ru.mimezo.courier.ui.features.location.LocationNotifyDelayedHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationNotifyDelayedHandler_Factory implements Factory<LocationNotifyDelayedHandler> {
    public final Provider<SchedulerProvider2> dataProvider;
    public final LocationComponentFactory module;
    public final Provider<ResourcesProvider> serviceProvider;

    public LocationNotifyDelayedHandler_Factory(LocationComponentFactory module, Provider<SchedulerProvider2> dataProvider, Provider<ResourcesProvider> serviceProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
    }

    public static LocationNotifyDelayedHandler_Factory create(LocationComponentFactory module, Provider<SchedulerProvider2> dataProvider, Provider<ResourcesProvider> serviceProvider) {
        return new LocationNotifyDelayedHandler_Factory(module, dataProvider, serviceProvider);
    }

    /**
     * Static form that works without a factory instance. A null from the module fails here with a
     * Preconditions error instead of reaching the injector.
     */
    public static LocationNotifyDelayedHandler provideLocationNotifyDelayedHandler(LocationComponentFactory module, SchedulerProvider2 schedulerProvider, ResourcesProvider resourcesProvider) {
        LocationNotifyDelayedHandler handler = module.createNotifyHandler(schedulerProvider, resourcesProvider);
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }

    @Override
    public LocationNotifyDelayedHandler get() {
        return provideLocationNotifyDelayedHandler(this.module, this.dataProvider.get(), this.serviceProvider.get());
    }
}
