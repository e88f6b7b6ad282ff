/*
 * Dagger factory: create returns one shared factory held in a nested holder class, while get and
 * newInstance build a new ProvidedService on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedServiceFactory implements Factory<ProvidedService> {

  public ProvidedServiceFactory() { }

  @Override
  public ProvidedService get() {
    return newInstance();
  }

  public static ProvidedServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ProvidedService newInstance() {
    return new ProvidedService();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the instance until create first loads it.
     */
    public static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();

    public static ProvidedServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
