/*
 * Dagger factory that builds a new LocationMapper on every get(). The factory itself is a single
 * instance, created when the nested holder class is first used.
 */
package unnamed;

import dagger.internal.Factory;

public final class LocationMapperFactory implements Factory<LocationMapper> {
  public static LocationMapperFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static LocationMapper createState() {
    return new LocationMapper();
  }

  @Override
  public LocationMapper get() {
    return createState();
  }

  public static final class InstanceHolder {
    public static final LocationMapperFactory INSTANCE = new LocationMapperFactory();

    public static LocationMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
