/*
 * Dagger factory that makes an OrderRepository from OrderRepositoryModule, getting an
 * OrderRepository2 from its provider on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesOrderRepositoryFactory implements Factory<OrderRepository> {
  public final OrderRepositoryModule module;
  public final Provider<OrderRepository2> provider;
  
  public ProvidesOrderRepositoryFactory(final OrderRepositoryModule module, final Provider<OrderRepository2> provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static ProvidesOrderRepositoryFactory create(final OrderRepositoryModule module, final Provider<OrderRepository2> provider) {
    return new ProvidesOrderRepositoryFactory(module, provider);
  }
  
  /**
   * Static, so a repository can be built without a factory instance. A null from the module throws
   * NullPointerException with this message instead of being returned.
   */
  public static OrderRepository provideOrderRepository(final OrderRepositoryModule module, final OrderRepository2 dependency) {
    return Preconditions.checkNotNull(module.provideOrderRepository(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public OrderRepository get() {
    // Asks the provider for the dependency on every call; whether instances are shared depends on
    // the module and the provider.
    return provideOrderRepository(this.module, this.provider.get());
  }
}
