package unnamed;

import ru.mimezo.courier.ui.features.location.LocationMetricaHandler;

/**
 * Builds a new LocationMetricaHandler on every get() and reads both providers at each call. The
 * handler is not cached here, so every caller gets its own instance.
 */
public final class LocationMetricaHandlerFactory implements xk1<LocationMetricaHandler>{
    public final av1<LocationProvider> locationRepositoryProvider;
    public final av1<MetricaHandler> metricaHandlerProvider;

    @Override
   public LocationMetricaHandler get() {
       return provideLocationMetricaHandler(this.locationRepositoryProvider.get(), this.metricaHandlerProvider.get());
   }

   /**
    * Static so the handler can be built directly from resolved dependencies, without a factory
    * instance.
    */
   public static LocationMetricaHandler provideLocationMetricaHandler(LocationProvider locationRepositoryProvider, MetricaHandler metricaHandlerProvider) {
       return new LocationMetricaHandler(locationRepositoryProvider, metricaHandlerProvider);
   }

   public static LocationMetricaHandlerFactory create(av1<LocationProvider> locationRepositoryProvider, av1<MetricaHandler> metricaHandlerProvider) {
       return new LocationMetricaHandlerFactory(locationRepositoryProvider, metricaHandlerProvider);
   }

   public LocationMetricaHandlerFactory(av1<LocationProvider> locationRepositoryProvider, av1<MetricaHandler> metricaHandlerProvider) {
      this.locationRepositoryProvider = locationRepositoryProvider;
      this.metricaHandlerProvider = metricaHandlerProvider;
   }
}
