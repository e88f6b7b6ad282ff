/*
 * Dagger factory that builds a LocationMetricaHandler from a LocationTeleportCorrector and a
 * MetricaHandler taken from its two providers.
 */
package unnamed;

import ru.mimezo.courier.ui.features.location.LocationMetricaHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocationMetricaHandlerFactory implements Factory<LocationMetricaHandler>{
    public final Provider<LocationTeleportCorrector> locationRepositoryProvider;
    public final Provider<MetricaHandler> metricaHandlerProvider;

    @Override
   public LocationMetricaHandler get() {
       // Each call asks both providers again and returns a new handler; nothing is cached here.
       return provideLocationMetricaHandler(this.locationRepositoryProvider.get(), this.metricaHandlerProvider.get());
   }

   /**
    * Builds the handler directly from ready dependencies, without needing a factory instance.
    */
   public static LocationMetricaHandler provideLocationMetricaHandler(LocationTeleportCorrector locationRepositoryProvider, MetricaHandler metricaHandlerProvider) {
       return new LocationMetricaHandler(locationRepositoryProvider, metricaHandlerProvider);
   }

   /**
    * Only stores the providers; their values are fetched later, when get runs.
    */
   public static LocationMetricaHandlerFactory create(Provider<LocationTeleportCorrector> locationRepositoryProvider, Provider<MetricaHandler> metricaHandlerProvider) {
       return new LocationMetricaHandlerFactory(locationRepositoryProvider, metricaHandlerProvider);
   }

   public LocationMetricaHandlerFactory(Provider<LocationTeleportCorrector> locationRepositoryProvider, Provider<MetricaHandler> metricaHandlerProvider) {
      this.locationRepositoryProvider = locationRepositoryProvider;
      this.metricaHandlerProvider = metricaHandlerProvider;
   }
}
