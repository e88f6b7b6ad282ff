package unnamed;

import ru.mimezo.courier.ui.features.location.LocationNotifyDelayedHandler;
import dagger.internal.Preconditions;

/**
 * Builds LocationNotifyDelayedHandler through the module. Each get creates a new handler, with no
 * caching here.
 */
public final class LocationNotifyDelayedHandler_Factory implements BindingFactory<LocationNotifyDelayedHandler> {
    public final DependencyProvider<SchedulerProvider2> dataProvider;
    public final LocationComponentFactory module;
    public final DependencyProvider<ResourcesProvider> serviceProvider;

    public LocationNotifyDelayedHandler_Factory(LocationComponentFactory module, DependencyProvider<SchedulerProvider2> dataProvider, DependencyProvider<ResourcesProvider> serviceProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
    }

    public static LocationNotifyDelayedHandler_Factory create(LocationComponentFactory module, DependencyProvider<SchedulerProvider2> dataProvider, DependencyProvider<ResourcesProvider> serviceProvider) {
        return new LocationNotifyDelayedHandler_Factory(module, dataProvider, serviceProvider);
    }

    /**
     * Throws if the module returns null, because this provider is not declared nullable.
     */
    public static LocationNotifyDelayedHandler provideLocationNotifyDelayedHandler(LocationComponentFactory module, SchedulerProvider2 schedulerProvider, ResourcesProvider resourcesProvider) {
        LocationNotifyDelayedHandler handler = module.createNotifyHandler(schedulerProvider, resourcesProvider);
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }

    @Override
    public LocationNotifyDelayedHandler get() {
        // dataProvider supplies the scheduler and serviceProvider the resources. The order must
        // match the parameter order of createNotifyHandler.
        return provideLocationNotifyDelayedHandler(this.module, (SchedulerProvider2) this.dataProvider.get(), (ResourcesProvider) this.serviceProvider.get());
    }
}
