/*
 * Creates location-related components. Each method builds a new instance on every call with no
 * caching, so the caller decides what is shared. The tracker returned by createLocationProvider is
 * the input that createErrorResolver takes.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.mimezo.courier.ui.features.location.LocationNotifyDelayedHandler;

public class LocationComponentFactory {

  public LocationTracker createLocationProvider(Context context, LocationConfigManager locationConfigManager, LocationMapper mapper) {
    // The constructor receives the mapper before the config manager, the reverse of this method's
    // parameter order.
    return new LocationTracker(context, mapper, locationConfigManager);
  }

  public LocationErrorResolver createErrorResolver(LocationTracker locationTracker, ResourcesProvider resourcesProvider) {
    return new LocationErrorResolver(locationTracker, resourcesProvider);

  }

  public LocationNotifyDelayedHandler createNotifyHandler(SchedulerProvider schedulerProvider,
                                                          ResourcesProvider resourcesProvider) {
    return new LocationNotifyDelayedHandler(schedulerProvider, resourcesProvider);
  }


}
