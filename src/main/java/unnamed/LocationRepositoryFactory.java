/*
 * Dagger factory that builds a LocationRepositoryImpl from five injected providers. get resolves
 * every provider at call time and passes the results to newInstance, so each call yields a new
 * repository; whether the dependencies are shared depends on their own providers. The static
 * create and newInstance let other code build the factory or the repository directly. The
 * constructor, create and newInstance all take their arguments in the order local source, remote
 * source, geo, preferences, schedulers, which differs from the order of the field declarations.
 */
package unnamed;

import ru.mimezo.courier.repository.location.LocationRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepositoryImpl> {

  /**
   * Supplies the first repository argument.
   */
  public final Provider<LocationMapper2> localSourceProvider;

  public final Provider<LocationApiService> geoProvider;

  public final Provider<EjectionZonesPrefs> preferencesProvider;

  public final Provider<LocationTeleportCorrector> remoteSourceProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public LocationRepositoryFactory(Provider<LocationMapper2> localSourceProvider,
      Provider<LocationTeleportCorrector> remoteSourceProvider,
      Provider<LocationApiService> geoProvider,
      Provider<EjectionZonesPrefs> preferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.geoProvider = geoProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Providers are called in constructor order, so any side effects of their get calls happen in
    // that order.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(),
        geoProvider.get(), preferencesProvider.get(), schedulerProvider.get());
  }

  public static LocationRepositoryFactory create(
      Provider<LocationMapper2> localSourceProvider,
      Provider<LocationTeleportCorrector> remoteSourceProvider,
      Provider<LocationApiService> geoProvider,
      Provider<EjectionZonesPrefs> preferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LocationRepositoryFactory(localSourceProvider, remoteSourceProvider, geoProvider,
        preferencesProvider, schedulerProvider);
  }

  public static LocationRepositoryImpl newInstance(
      LocationMapper2 localSource,
      LocationTeleportCorrector remoteSource,
      LocationApiService geo,
      EjectionZonesPrefs preferencesRepository,
      SchedulerProvider schedulers) {
    // The repository receives the arguments in the same positional order as this method's
    // parameters.
    return new LocationRepositoryImpl(localSource, remoteSource, geo, preferencesRepository,
        schedulers);
  }
}
